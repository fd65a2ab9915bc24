/*
 * Pairs each zenith auth screen's string provider with the text its module supplies and checks
 * that get() returns exactly that text. The set-size check then needs all seven module texts to
 * differ, so two providers wired to one text would fail.
 */
package com.calnovo.auth.zenith.presentation

import com.calnovo.auth.zenith.presentation.changepassword.*
import com.calnovo.auth.zenith.presentation.forgotpassword.*
import com.calnovo.auth.zenith.presentation.loginform.*
import com.calnovo.auth.zenith.presentation.partialform.*
import com.calnovo.auth.zenith.presentation.register.*
import com.calnovo.auth.zenith.presentation.verification.*
import com.calnovo.auth.zenith.presentation.welcome.*
import org.junit.Assert.assertEquals
import org.junit.Test

class StringProvidersTest {
    @Test
    fun eachProviderGivesItsOwnModuleText() {
        val pairs = listOf(
            WelcomeStringProvider() to WelcomeModule.provideText(),
            LoginFormStringProvider() to LoginFormModule.provideText(),
            RegisterStringProvider() to RegisterModule.provideText(),
            ForgotPasswordStringProvider() to ForgotPasswordModule.provideText(),
            ChangePasswordStringProvider() to ChangePasswordModule.provideText(),
            VerificationStringProvider() to VerificationModule.provideText(),
            PartialFormStringProvider() to PartialFormModule.provideText()
        )
        pairs.forEach { (provider, text) -> assertEquals(text, provider.get()) }
        assertEquals(7, pairs.map { it.second }.toSet().size)
    }
}
