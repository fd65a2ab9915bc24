package contract

/**
 * What the storefront screen asks of its presenter.
 */
interface StorefrontViewActions {
    /**
     * Loads the storefront of the current newsstand; also used to refresh it.
     */
    fun loadStorefront()
}
