/*
 * Sets a view to one of Android's three visibility states; ViewUtils forwards its show and hide
 * calls here.
 */
package extensions

import android.view.View

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Takes the view out of the layout.
 */
fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * Hides the view but keeps its space in the layout.
 */
fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}
