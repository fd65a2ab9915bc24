/*
 * ViewPager that keeps one runnable posted on its own queue: attaching starts the cycle and
 * detaching stops it.
 */
package com.calnovo.app.storefront.presentation.view.viewgroup

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Moves to the next page every INTERVAL_MS while attached to a window, and from the last page back
 * to the first.
 */
class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val scrollToNext = object : Runnable {
        override fun run() {
            // With no adapter or a single page nothing moves, but the runnable keeps posting
            // itself, so pages added later start turning.
            val count = adapter?.count ?: 0
            if (count > 1) {
                // The modulo wraps the last page to the first: with 3 pages, item 2 becomes (2 +
                // 1) % 3 = 0.
                currentItem = (currentItem + 1) % count
            }
            postDelayed(this, INTERVAL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing it first keeps a second attach from starting two loops at once.
        removeCallbacks(scrollToNext)
        postDelayed(scrollToNext, INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }

    companion object {
        const val INTERVAL_MS = 5000L
    }
}
