/*
 * Builds one banner page per StorefrontBannerItem for a pager. Each page picks a tablet or mobile
 * image by device and orientation, loads it into the page's image view and forwards taps to an
 * optional listener. A fresh binding is inflated each time getItem runs. Because getItemPosition
 * reports POSITION_NONE, a data change rebuilds every page.
 */
package com.calnovo.app.storefront.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import nf.R
import of.ItemBannerBinding
import extensions.loadImage
import extensions.parseUri
import storefrontmodel.StorefrontBannerItem

class BannerPagerAdapter(
    private val context: Context,
    private val mDataset: List<StorefrontBannerItem>,
    private val mListener: BannerClickListener?
) : StorefrontPagerAdapter(context) {

    override fun getItem(container: ViewGroup, position: Int): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemBannerBinding.inflate(layoutInflater, container, false)

        binding.bannerImage.apply {
            val item = mDataset[position]

            // On tablets the landscape and portrait variants are used; on phones both resolve to
            // imageMobile, so orientation only changes the image on tablets.
            val imageTabletLandscape = if (this@BannerPagerAdapter.context.resources.getBoolean(R.bool.is_tablet)) {
                item.imageTabletLandscape
            } else item.imageMobile

            val imageTabletPortrait = if (this@BannerPagerAdapter.context.resources.getBoolean(R.bool.is_tablet)) {
                item.imageTabletPortrait
            } else item.imageMobile

            // Orientation is read from the container's context; a null image field or a null
            // parsed URI leaves the image view unloaded.
            val imageUrl = if (UIUtilsSDK.isLandscape(container.context)) {
                imageTabletLandscape?.parseUri()
            } else {
                imageTabletPortrait?.parseUri()
            }

            imageUrl?.let { url ->
                loadImage(url)
            }

            binding.root.setOnClickListener {
                mListener?.onBannerClickedListener(item)
            }

            // The accessibility description is set only when the banner has a title.
            item.title?.let {
                binding.root.contentDescription = this@BannerPagerAdapter.context.getString(
                    R.string.a11y_storefront_banner, it
                )
            }
        }

        return binding.root
    }

    /**
     * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
     * recreates pages instead of keeping ones showing old banners.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun size(): Int {
        return mDataset.size
    }

    interface BannerClickListener {
        fun onBannerClickedListener(item: StorefrontBannerItem)
    }
}
