/*
 * Forwards visibility changes to the top-level helpers in the extensions package, so callers can
 * use either form.
 */
package eg

import android.view.View

/**
 * Visibility helpers: hide and gone both take the view out of the layout.
 */
object ViewUtils {

    fun show(view: View) = extensions.visible(view)

    fun hide(view: View) = extensions.hide(view)

    fun gone(view: View) = hide(view)
}
