/*
 * Fixed partial form text; provideText returns the same string on every call.
 */
package com.calnovo.auth.zenith.presentation.partialform

/** Text of the partial form screen, handed out by PartialFormStringProvider. */
object PartialFormModule {
    @JvmStatic
    fun provideText(): String = "Complete your profile to finish creating your account."
}
