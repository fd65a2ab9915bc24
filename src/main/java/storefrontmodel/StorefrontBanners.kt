/*
 * Wraps the banner list as one storefront item; the list may be null.
 */
package storefrontmodel

import basemodel.BaseItem

data class StorefrontBanners(val banners: List<StorefrontBannerItem>?) : BaseItem
