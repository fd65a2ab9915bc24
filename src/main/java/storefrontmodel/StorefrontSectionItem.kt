package storefrontmodel

import basemodel.BaseItemList
import sg.ListItem

/**
 * A section list (layout "section"), shown as a horizontal row.
 */
class StorefrontSectionItem(name: String, code: String, type: String, items: List<ListItem>) :
    BaseItemList(name, code, type, items)
