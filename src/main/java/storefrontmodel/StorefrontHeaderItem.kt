package storefrontmodel

import basemodel.BaseItemList
import sg.ListItem

/**
 * A list shown under a header (layout "header").
 */
class StorefrontHeaderItem(name: String, code: String, type: String, items: List<ListItem>) :
    BaseItemList(name, code, type, items)
