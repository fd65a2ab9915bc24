/*
 * Fixed change password text; @JvmStatic lets Java call provideText without INSTANCE.
 */
package com.calnovo.auth.zenith.presentation.changepassword

/** Text of the change password screen, handed out by ChangePasswordStringProvider. */
object ChangePasswordModule {
    @JvmStatic
    fun provideText(): String = "Enter your current password, then choose a new one."
}
