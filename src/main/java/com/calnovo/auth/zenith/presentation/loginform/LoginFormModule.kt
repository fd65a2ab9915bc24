/*
 * Fixed login form text, given as a static method for Java callers.
 */
package com.calnovo.auth.zenith.presentation.loginform

/** Text of the login form screen, handed out by LoginFormStringProvider. */
object LoginFormModule {
    @JvmStatic
    fun provideText(): String = "Log in with your email address and password."
}
