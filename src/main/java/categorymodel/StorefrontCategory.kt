/*
 * A storefront category: its id and the name its row shows.
 */
package categorymodel

data class StorefrontCategory(val id: Int, val name: String)
