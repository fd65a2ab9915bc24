/*
 * Shows the presenter's storefront as the rows of one RecyclerView and records taps as events.
 * onViewCreated builds StorefrontAdapter over the fragment's own items list and starts a load, and
 * a pull starts another. The presenter answers with showLoading and then showStorefront or
 * showEmpty, which refill items in place and refresh the adapter. Each click callback only passes
 * its values to trackEvent.
 */
package com.calnovo.app.storefront.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import basemodel.BaseItem
import categorymodel.StorefrontCategory
import com.calnovo.app.base.presentation.adapter.StoryListAdapter
import com.calnovo.app.storefront.presentation.view.adapter.BannerPagerAdapter
import com.calnovo.app.storefront.presentation.view.adapter.CategoryAdapter
import com.calnovo.app.storefront.presentation.view.adapter.StorefrontAdapter
import com.calnovo.app.storefront.presentation.view.viewgroup.BaseTitledRecyclerView
import com.calnovo.sdk.base.presentation.events.EventManager
import contract.StorefrontView
import contract.StorefrontViewActions
import of.FragmentStorefrontBinding
import sg.ListItem
import storefrontmodel.StorefrontBannerItem

/**
 * The storefront of the current newsstand. presenter and eventManager are set by
 * StorefrontFragmentMembersInjector when the fragment attaches.
 */
class StorefrontFragment : HiltFragmentBase<FragmentStorefrontBinding>(), StorefrontView,
    BaseTitledRecyclerView.ViewAllClickListener, StoryListAdapter.OnClickItemListener,
    BannerPagerAdapter.BannerClickListener, CategoryAdapter.CategoryClickListener {

    /**
     * Read first in onViewCreated, which follows attach, so injection has set it by then.
     */
    lateinit var presenter: StorefrontViewActions

    lateinit var eventManager: EventManager

    /**
     * The adapter reads this list; a new storefront replaces its contents.
     */
    private val items = ArrayList<BaseItem>()

    /**
     * attachToParent is false, because the fragment system adds the returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentStorefrontBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The adapter gets the items list itself, so later refills reach it after a notify;
            // the fragment serves as all four click listeners.
            recyclerView.adapter = StorefrontAdapter(
                requireContext(), items, this@StorefrontFragment, this@StorefrontFragment,
                this@StorefrontFragment, this@StorefrontFragment
            )
            // A pull reloads through the presenter; showLoading then sees isRefreshing and keeps
            // the shimmer hidden.
            swipeRefreshLayout.setOnRefreshListener { presenter.loadStorefront() }
        }
        // Runs for every new view, so a view rebuilt from the back stack loads again.
        presenter.loadStorefront()
    }

    override fun showLoading() {
        binding?.apply {
            // A pull shows its own spinner; the shimmer is for a load with nothing on screen yet.
            shimmerView.isVisible = !swipeRefreshLayout.isRefreshing
            // Hides an earlier empty result so it doesn't show over the shimmer or the spinner.
            storefrontEmpty.root.isVisible = false
        }
    }

    override fun showStorefront(items: List<BaseItem>) {
        // Refilled in place rather than replaced, because the adapter reads this list.
        this.items.clear()
        this.items.addAll(items)
        binding?.apply {
            recyclerView.adapter?.notifyDataSetChanged()
            showLoaded(empty = false)
        }
    }

    override fun showEmpty() {
        // Emptied too, so old rows don't stay behind the empty view.
        items.clear()
        binding?.apply {
            recyclerView.adapter?.notifyDataSetChanged()
            showLoaded(empty = true)
        }
    }

    /**
     * Both results stop the shimmer and the pull spinner; only the empty result shows
     * storefrontEmpty.
     */
    private fun FragmentStorefrontBinding.showLoaded(empty: Boolean) {
        shimmerView.isVisible = false
        swipeRefreshLayout.isRefreshing = false
        storefrontEmpty.root.isVisible = empty
    }

    /**
     * imageMobile is already a full URL or null, because the presenter built it that way.
     */
    override fun onBannerClickedListener(item: StorefrontBannerItem) {
        eventManager.trackEvent(
            EVENT_BANNER_CLICK,
            mapOf("title" to item.title, "image" to item.imageMobile)
        )
    }

    override fun onCategoryClickedListener(item: StorefrontCategory, position: Int) {
        eventManager.trackEvent(
            EVENT_CATEGORY_CLICK,
            mapOf("id" to item.id, "name" to item.name, "position" to position)
        )
    }

    /**
     * The item object itself goes into the map, so EventManager's log line shows it by its
     * toString.
     */
    override fun onClickRecyclerItem(
        view: View,
        item: ListItem,
        listCode: String,
        position: Int,
        type: String,
        title: String
    ) {
        eventManager.trackEvent(
            EVENT_ITEM_CLICK,
            mapOf(
                "item" to item, "list_code" to listCode, "position" to position,
                "type" to type, "title" to title
            )
        )
    }

    /**
     * position is the list's storefront row, or RecyclerView.NO_POSITION when
     * BaseTitledRecyclerView finds no enclosing RecyclerView.
     */
    override fun onViewAllClicked(code: String, listTitle: String, listType: String, position: Int) {
        eventManager.trackEvent(
            EVENT_VIEW_ALL_CLICK,
            mapOf(
                "list_code" to code, "title" to listTitle, "type" to listType,
                "position" to position
            )
        )
    }

    companion object {
        const val EVENT_BANNER_CLICK = "storefront_banner_click"
        const val EVENT_CATEGORY_CLICK = "storefront_category_click"
        const val EVENT_ITEM_CLICK = "storefront_item_click"
        const val EVENT_VIEW_ALL_CLICK = "storefront_view_all_click"
    }
}
