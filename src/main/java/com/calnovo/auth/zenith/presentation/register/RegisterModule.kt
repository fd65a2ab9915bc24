/*
 * Fixed register screen text; @JvmStatic makes provideText a plain static for Java.
 */
package com.calnovo.auth.zenith.presentation.register

/** Text of the register screen, handed out by RegisterStringProvider. */
object RegisterModule {
    @JvmStatic
    fun provideText(): String = "Create an account with your email address and a password."
}
