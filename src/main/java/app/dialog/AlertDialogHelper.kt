/*
 * Builds AlertDialogs on the injected activity and shows each one immediately. The three public
 * methods fill in defaults and hand everything to buildDialog, which adds the title, negative
 * button and neutral button only when their ids are non-null. Every button listener defaults to
 * cancelListener, so a click with no custom listener cancels the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

class AlertDialogHelper @Inject constructor(private val activity: Activity) {

    /**
     * Shared default click handler that cancels whichever dialog the click came from.
     */
    private val cancelListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }

    // Builds the dialog and shows it right away.
    private fun buildDialog(
        title: Int? = null,
        message: String,
        ok: Int,
        okListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelable: Boolean = true,
        cancel: Int? = null,
        cancelListener: DialogInterface.OnClickListener? = this.cancelListener,
        neutral: Int? = null,
        neutralListener: DialogInterface.OnClickListener? = this.cancelListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity).setMessage(message).setPositiveButton(ok, okListener).setCancelable(cancelable)
        // The title, negative button and neutral button are optional, and a null id leaves that
        // part out of the dialog.
        title?.also { builder.setTitle(it) }
        cancel?.also { builder.setNegativeButton(it, cancelListener) }
        neutral?.also { builder.setNeutralButton(it, neutralListener) }
        return builder.show()
    }

    /**
     * Resolves the message id through the activity before building. Because cancel has a non-null
     * default, these dialogs always get a negative button.
     */
    @Suppress("UnusedPrivateMember")
    fun createFromResource(
        messageResource: Int,
        title: Int? = null,
        ok: Int = android.R.string.ok,
        cancel: Int = android.R.string.cancel,
        neutral: Int? = null,
        okListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelListener: DialogInterface.OnClickListener? = this.cancelListener,
        neutralListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelable: Boolean = true
    ): AlertDialog {
        return buildDialog(
            title,
            activity.getString(messageResource),
            ok,
            okListener,
            cancelable,
            cancel,
            cancelListener,
            neutral, neutralListener
        )
    }

    /**
     * Works like createFromResource but takes the message text directly, and it too always gets a
     * negative button.
     */
    @Suppress("UnusedPrivateMember")
    fun createFromMessage(
        message: String,
        title: Int? = null,
        ok: Int = android.R.string.ok,
        cancel: Int = android.R.string.cancel,
        neutral: Int? = null,
        okListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelListener: DialogInterface.OnClickListener? = this.cancelListener,
        neutralListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelable: Boolean = true
    ): AlertDialog {
        return buildDialog(
            title,
            message,
            ok,
            okListener,
            cancelable,
            cancel,
            cancelListener,
            neutral, neutralListener
        )
    }

    /**
     * Shows a dialog with only a positive button, because no cancel or neutral id reaches
     * buildDialog, and it returns nothing. For example, showFromResource(id) shows the message
     * with an OK button whose click cancels the dialog.
     */
    @Suppress("UnusedPrivateMember")
    fun showFromResource(
        messageResource: Int,
        title: Int? = null,
        okResource: Int = android.R.string.ok,
        okListener: DialogInterface.OnClickListener? = this.cancelListener,
        cancelable: Boolean = true
    ) {
        buildDialog(
            title, activity.getString(messageResource), okResource,
            okListener,
            cancelable
        )
    }
}
