package basemodel

/**
 * One row of the storefront; StorefrontAdapter picks the row's layout from the subclass.
 */
interface BaseItem
