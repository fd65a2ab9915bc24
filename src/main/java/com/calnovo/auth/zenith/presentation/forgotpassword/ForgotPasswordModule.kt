/*
 * Fixed forgot password text, the same on every call; @JvmStatic gives Java a static provideText.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

/** Text of the forgot password screen, handed out by ForgotPasswordStringProvider. */
object ForgotPasswordModule {
    @JvmStatic
    fun provideText(): String = "Forgot your password? Enter your email address and we will send you a link to reset it."
}
