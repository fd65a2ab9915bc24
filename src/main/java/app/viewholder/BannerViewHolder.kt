/*
 * Holds a list's banner row, sizes it from the device's screen width and exposes its
 * auto-scrolling pager. The height is set once, when the holder is created.
 */
package app.viewholder

import android.content.res.Resources
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.app.storefront.presentation.view.viewgroup.AutoScrollViewPager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import nf.R
import of.BannerBinding

internal class BannerViewHolder(
    private val binding: BannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setupBannersHeight()
    }

    // Banner height is a fraction of the screen width: a quarter on landscape tablets,
    // a third on portrait tablets and half on phones.
    private fun setupBannersHeight() {
        // Uses the system display metrics rather than the item's context, so the width is the full
        // screen width. For example, a 1080 px wide phone gets 540 px banners and a 2560 px wide
        // landscape tablet gets 640 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val displayWidth = displayMetrics.widthPixels
        val resolvedHeight = if (binding.root.context.resources.getBoolean(R.bool.is_tablet))
            if (UIUtilsSDK.isLandscape(binding.root.context)) {
                displayWidth / 4
            } else {
                displayWidth / 3
            }
        else
            displayWidth / 2

        val resolvedLayoutParams =
            LinearLayout.LayoutParams(
                displayWidth,
                resolvedHeight
            )
        // The width spans the whole display, and the container's minimum height is pinned to the
        // same computed height.
        binding.bannersContainer.layoutParams = resolvedLayoutParams
        binding.bannersContainer.minimumHeight =
            resolvedHeight
    }

    val autoScrollViewPager: AutoScrollViewPager
        get() = binding.viewPager
}
