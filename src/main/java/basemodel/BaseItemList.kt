package basemodel

import sg.ListItem

/**
 * A titled storefront list. type ("article", "toc_article" or "issue") tells StoryListAdapter how
 * to show the items.
 */
abstract class BaseItemList(
    val name: String,
    val code: String,
    val type: String,
    val items: List<ListItem>
) : BaseItem
