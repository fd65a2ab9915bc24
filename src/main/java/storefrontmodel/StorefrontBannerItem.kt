package storefrontmodel

/**
 * The images are full URLs; BannerPagerAdapter picks one by device and orientation.
 */
data class StorefrontBannerItem(
    val imageMobile: String?,
    val imageTabletPortrait: String?,
    val imageTabletLandscape: String?,
    val title: String?
)
