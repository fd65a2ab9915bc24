/*
 * Fixed verification screen text; Java calls provideText statically, without going through
 * INSTANCE.
 */
package com.calnovo.auth.zenith.presentation.verification

/** Text of the verification screen, handed out by VerificationStringProvider. */
object VerificationModule {
    @JvmStatic
    fun provideText(): String = "Enter the verification code we sent to your email address."
}
