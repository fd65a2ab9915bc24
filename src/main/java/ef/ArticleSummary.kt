package ef

import sg.ListItem

/**
 * An article of an "article" list, shown by StoryViewHolder.
 */
data class ArticleSummary(
    val uniqueStoryId: String,
    val title: String,
    val excerpt: String,
    val issue: String?,
    val publication: String?,
    val issueId: Int,
    val publicationId: Int,
    val readingTime: Int,
    val isSaved: Boolean?,
    val thumbnail: String
) : ListItem
