/*
 * Checks AlertDialogHelper through a real ZenithAuthActivity under Robolectric. Each test builds
 * or shows a dialog, checks its message, title, buttons and whether it can be cancelled, then
 * clicks a button and checks that the matching listener or cancel callback ran. Clicks idle the
 * main looper because AlertDialog posts button handling to it.
 */
package app.dialog

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import nf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertDialogHelperTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly built and
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(ZenithAuthActivity::class.java).setup().get()
    /**
     * A getter, so alertDialogHelper is read from the activity on each use.
     */
    private val helper get() = activity.alertDialogHelper

    /**
     * A button counts as shown only when VISIBLE; AlertDialog hides buttons that were given no
     * text.
     */
    private fun AlertDialog.shows(which: Int) = getButton(which).visibility == View.VISIBLE
    /**
     * The !! makes a missing view fail the test with NullPointerException.
     */
    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        // Runs the handler message that the button click posted, so the listener has run before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun createFromResourceHasOkAndCancelByDefaultAndCancels() {
        // createFromResource returns a dialog that is already showing, as the isShowing check
        // below requires.
        val dialog = helper.createFromResource(R.string.app_name)
        var cancelled = false
        // Set before the click, so a cancel caused by the negative button is recorded.
        dialog.setOnCancelListener { cancelled = true }
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.app_name), dialog.text(android.R.id.message))
        assertTrue(dialog.shows(BUTTON_POSITIVE) && dialog.shows(BUTTON_NEGATIVE))
        assertFalse(dialog.shows(BUTTON_NEUTRAL))
        assertTrue(shadowOf(dialog).isCancelable)
        // By default the negative button cancels the dialog, which fires the listener set above.
        dialog.click(BUTTON_NEGATIVE)
        assertTrue(cancelled)
    }

    @Test
    fun createFromMessageShowsTitleAndRunsTheListenerOfItsButton() {
        var clicked = 0
        // Only the optional arguments under test are named; the rest keep their defaults.
        val dialog = helper.createFromMessage(
            "Retry?", title = R.string.app_name, neutral = android.R.string.untitled,
            neutralListener = { _, which -> clicked = which }, cancelable = false
        )
        assertEquals("Retry?", dialog.text(android.R.id.message))
        assertEquals(activity.getString(R.string.app_name), dialog.text(androidx.appcompat.R.id.alertTitle))
        // The negative button is still present when a neutral one is added.
        assertTrue(dialog.shows(BUTTON_NEUTRAL) && dialog.shows(BUTTON_NEGATIVE))
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.click(BUTTON_NEUTRAL)
        // The listener receives the button constant as which, so clicked becomes BUTTON_NEUTRAL
        // (-3).
        assertEquals(BUTTON_NEUTRAL, clicked)
    }

    @Test
    fun showFromResourceShowsOnlyOk() {
        var ok = false
        // showFromResource returns nothing, so the dialog is fetched from Robolectric's record of
        // the latest dialog shown.
        helper.showFromResource(R.string.app_name, okListener = { _, _ -> ok = true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && dialog.shows(BUTTON_POSITIVE))
        // Only the OK button may be visible.
        assertFalse(dialog.shows(BUTTON_NEGATIVE) || dialog.shows(BUTTON_NEUTRAL))
        dialog.click(BUTTON_POSITIVE)
        assertTrue(ok)
    }
}
