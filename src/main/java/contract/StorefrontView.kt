/*
 * Each load calls showLoading, then either showStorefront with a non-empty list or showEmpty.
 */
package contract

import basemodel.BaseItem

/**
 * What StorefrontPresenter tells the storefront screen.
 */
interface StorefrontView {
    fun showLoading()

    fun showStorefront(items: List<BaseItem>)

    /**
     * The storefront has nothing to show or failed to load.
     */
    fun showEmpty()
}
