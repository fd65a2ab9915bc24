/*
 * Builds HomeActivity, advances the main looper by one second of Robolectric time so that posted
 * work runs, then walks the window's view tree depth-first and prints the views it finds.
 */
package com.calnovo.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start on this machine (Robolectric is its host): launches the launcher activity, lets the main looper
 * run and prints what the screen shows. Not one of the tests (its name is outside Surefire's default includes);
 * README.md gives the command.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // idleFor moves Robolectric's clock forward and runs everything posted up to one second
        // ahead; a plain idle would leave delayed posts waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The header line names the activity class before the tree is printed.
        println("== ${activity.javaClass.simpleName}")
        show(activity.window.decorView, 0)
    }

    // Prints each shown view that has an id, a text or a description, indented by its depth.
    private fun show(view: View, depth: Int) {
        // isShown also checks ancestors, and returning here skips the whole hidden subtree.
        if (!view.isShown) return
        // Blank text is dropped, so only TextViews with visible characters add a quoted part.
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        val description = view.contentDescription?.let { " [$it]" } ?: ""
        // Only ids whose top byte is 0x7f, the app's own resources, are resolved to names, e.g.
        // 0x7f0a0012 is resolved and 0x01020002 is not.
        val id = if (view.id > 0 && (view.id ushr 24) == 0x7f) " #" + view.resources.getResourceEntryName(view.id) else ""
        // A view with none of the three parts is not printed, but its children are still visited.
        if (id.isNotEmpty() || text.isNotEmpty() || description.isNotEmpty()) {
            println("  ".repeat(depth) + view.javaClass.simpleName + id + text + description)
        }
        if (view is ViewGroup) {
            // Children are printed one level deeper, which indents them by two more spaces.
            for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
        }
    }
}
