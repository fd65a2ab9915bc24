package itemmodel

import basemodel.BaseItemList
import sg.ListItem

/**
 * A list shown under a plain title (layout "title").
 */
class StorefrontTitleItem(name: String, code: String, type: String, items: List<ListItem>) :
    BaseItemList(name, code, type, items)
