/*
 * Fixed welcome screen text, returned unchanged by a static provideText that Java can call.
 */
package com.calnovo.auth.zenith.presentation.welcome

/** Text of the welcome screen, handed out by WelcomeStringProvider. */
object WelcomeModule {
    @JvmStatic
    fun provideText(): String = "Welcome! Sign in or create an account to read your magazines on every device."
}
