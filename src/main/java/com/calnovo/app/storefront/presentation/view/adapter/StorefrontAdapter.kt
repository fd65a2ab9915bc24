/*
 * Renders the storefront as a RecyclerView of mixed sections: a banner pager, a category strip and
 * titled item lists. The item's class picks the view type, and the view type picks both the holder
 * layout and the setup path in onBindViewHolder. Banner and category sections each keep one nested
 * adapter whose backing list is cleared and refilled on bind, so rebinding reuses that adapter
 * instead of building a new one. The click listeners passed in are handed down to the nested
 * adapters and titled lists.
 */
package com.calnovo.app.storefront.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import basemodel.BaseItem
import basemodel.BaseItemList
import categorymodel.StorefrontCategory
import com.calnovo.app.base.presentation.adapter.StoryListAdapter
import com.calnovo.app.storefront.presentation.view.viewgroup.BaseTitledRecyclerView
import of.BannerBinding
import of.ItemCategoriesBinding
import of.ItemStorefrontListBinding
import itemmodel.StorefrontTitleItem
import storefrontmodel.StorefrontBannerItem
import storefrontmodel.StorefrontBanners
import storefrontmodel.StorefrontCategories
import storefrontmodel.StorefrontHeaderItem
import storefrontmodel.StorefrontSectionItem
import app.viewholder.BannerViewHolder
import app.viewholder.PlainBindingViewHolder
import app.viewholder.RecyclerViewHolder

class StorefrontAdapter(
    val context: Context,
    private val mDataset: ArrayList<BaseItem>,
    private val onViewAllClickedListener: BaseTitledRecyclerView.ViewAllClickListener,
    private val onClickedListener: StoryListAdapter.OnClickItemListener,
    private val onBannerClickedListener: BannerPagerAdapter.BannerClickListener,
    private val onCategoryClickedListener: CategoryAdapter.CategoryClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BaseTitledRecyclerView.ViewAllClickListener {

    /**
     * Backing list for the nested banner adapter. It is created together with the adapter in
     * initBannerPager and mutated in place by setupBanners, so the adapter sees updates without
     * being replaced.
     */
    private var pagerDataset: MutableList<StorefrontBannerItem>? = null
    private var pagerAdapter: BannerPagerAdapter? = null

    private var categoriesDataset: MutableList<StorefrontCategory>? = null
    private var categoryAdapter: CategoryAdapter? = null

    /**
     * Creates the banner list and adapter as a pair, then attaches the adapter to the holder's
     * pager when both the holder and the pager exist.
     */
    private fun initBannerPager(holder: BannerViewHolder?) {
        pagerDataset = mutableListOf()
        pagerAdapter = BannerPagerAdapter(context, pagerDataset!!, onBannerClickedListener)
        holder?.autoScrollViewPager?.apply {
            offscreenPageLimit = 0
            adapter = pagerAdapter
        }
    }

    private fun initCategoryPager(holder: RecyclerViewHolder?) {
        categoriesDataset = mutableListOf()
        categoryAdapter = CategoryAdapter(context, categoriesDataset!!, onCategoryClickedListener)
        holder?.recyclerView?.apply {
            adapter = categoryAdapter
        }
    }

    /**
     * The adapter is initialised only when the pager has none yet, so later binds refill the
     * existing list. `banners!!` throws if a StorefrontBanners item arrives without banners.
     * Jumping to page 0 without animation shows the first banner after each refresh.
     */
    private fun setupBanners(holder: BannerViewHolder?, storefrontBanners: StorefrontBanners) {
        val adapter = holder?.autoScrollViewPager?.adapter
        if (adapter == null) {
            initBannerPager(holder)
        }
        pagerDataset?.clear()
        pagerDataset?.addAll(storefrontBanners.banners!!)
        pagerAdapter?.notifyDataSetChanged()
        holder?.autoScrollViewPager?.setCurrentItem(0, false)
    }

    private fun setupCategories(
        holder: RecyclerViewHolder?,
        storefrontCategories: StorefrontCategories
    ) {
        // Same reuse rule as setupBanners: the nested adapter is built only when the recycler has
        // none, then its list is replaced in place; a null categories list throws.
        val adapter = holder?.recyclerView?.adapter
        if (adapter == null) {
            initCategoryPager(holder)
        }
        categoriesDataset?.clear()
        categoriesDataset?.addAll(storefrontCategories.categories!!)
        categoryAdapter?.notifyDataSetChanged()
    }

    private fun setupStorefrontList(
        holder: PlainBindingViewHolder?,
        list: BaseItemList, viewType: Int
    ) {
        // Each bind sets the title, both listeners and the data on titled-list rows; the view type
        // is passed through to updateDataset.
        val view = holder?.binding?.titledRecyclerView
        view?.apply {
            setTitle(list.name)
            setOnItemClickListener(onClickedListener)
            setOnViewAllClickedListener(onViewAllClickedListener)
            updateDataset(list, viewType)
        }
    }

    /**
     * Maps the item's class to a view type. For example, a StorefrontSectionItem becomes
     * LAYOUT_TYPE_HORIZONTAL (4), while any unmatched item falls back to the default type 0, the
     * same value as ITEM_TYPE_TITLE.
     */
    override fun getItemViewType(position: Int) = when (mDataset[position]) {
        is StorefrontTitleItem -> ITEM_TYPE_TITLE
        is StorefrontHeaderItem -> ITEM_TYPE_HEADER
        is StorefrontBanners -> ITEM_TYPE_BANNERS
        is StorefrontCategories -> ITEM_TYPE_CATEGORIES
        is StorefrontSectionItem -> LAYOUT_TYPE_HORIZONTAL

        else -> super.getItemViewType(position)
    }

    /**
     * Every type except banners and categories, title and header included, is bound as a titled
     * list, so those items must be BaseItemList or the hard cast throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            ITEM_TYPE_BANNERS -> setupBanners(
                viewHolder as? BannerViewHolder,
                mDataset[position] as StorefrontBanners
            )

            ITEM_TYPE_CATEGORIES -> setupCategories(
                viewHolder as? RecyclerViewHolder,
                mDataset[position] as StorefrontCategories
            )

            else -> setupStorefrontList(
                viewHolder as? PlainBindingViewHolder,
                mDataset[position] as BaseItemList,
                viewType
            )
        }
    }

    /**
     * The layout choice mirrors onBindViewHolder: only the banner and category types get dedicated
     * holders, and every other type uses the storefront list binding.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            ITEM_TYPE_BANNERS -> {
                BannerViewHolder(BannerBinding.inflate(layoutInflater, viewGroup, false))
            }

            ITEM_TYPE_CATEGORIES -> {
                RecyclerViewHolder(
                    ItemCategoriesBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    )
                )
            }

            else -> {
                PlainBindingViewHolder(
                    ItemStorefrontListBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onViewAllClicked(code: String, listTitle: String, listType: String, position: Int) {
        // Not used in StorefrontAdapter
    }

    companion object {
        internal const val ITEM_TYPE_TITLE = 0
        internal const val ITEM_TYPE_HEADER = 1
        internal const val ITEM_TYPE_BANNERS = 2
        internal const val ITEM_TYPE_CATEGORIES = 6

        internal const val LAYOUT_TYPE_HORIZONTAL = 4
    }
}
