/*
 * Wraps the category list as one storefront item; the list may be null.
 */
package storefrontmodel

import basemodel.BaseItem
import categorymodel.StorefrontCategory

data class StorefrontCategories(val categories: List<StorefrontCategory>?) : BaseItem
