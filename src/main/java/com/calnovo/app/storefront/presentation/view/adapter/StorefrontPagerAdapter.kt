/*
 * The pager calls instantiateItem, which builds a page through getItem and adds it; destroyItem
 * removes that same view; isViewFromObject compares by identity, since the page and its key are
 * one object.
 */
package com.calnovo.app.storefront.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter whose pages are plain views: subclasses build each page in getItem and the
 * page view itself is the key object.
 */
abstract class StorefrontPagerAdapter(context: Context) : PagerAdapter() {

    /**
     * Must return a view with no parent, because instantiateItem adds it to container.
     */
    abstract fun getItem(container: ViewGroup, position: Int): View

    abstract fun size(): Int

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getItem(container, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // object is the view that instantiateItem returned, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = size()

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
