/*
 * Launches ZenithAuthActivity with an explicit intent through Robolectric's full create-to-resume
 * setup and checks that injection filled alertDialogHelper and that its layout has the fragment
 * container.
 */
package com.calnovo.auth.zenith.presentation.activity

import android.content.Intent
import android.widget.FrameLayout
import nf.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZenithAuthActivityTest {
    @Test
    fun startsFromIntentInjectedThroughItsBaseOnItsLayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZenithAuthActivity::class.java)
        val activity = Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup().get()
        // Throws if the base did not inject the field.
        assertNotNull(activity.alertDialogHelper)
        // findViewById gives null if the content view lacks the container.
        assertNotNull(activity.findViewById<FrameLayout>(R.id.fragment_container))
    }
}
