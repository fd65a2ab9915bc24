/*
 * Lets table-of-contents rows reuse the article card: each setup call is passed on to an
 * ArticleCardViewHolder over the same binding, with nulls for the names a TOC row leaves out.
 */
package com.calnovo.app.issue.toc.presentation

import androidx.recyclerview.widget.RecyclerView
import com.calnovo.app.issue.main.presentation.view.ArticleCardViewHolder
import of.ArticleCardBinding

/**
 * A table-of-contents row: an article card with a section and no publication, category or issue
 * names, bound by ArticleCardViewHolder's rules.
 */
class TocStoryViewHolder(
    private val binding: ArticleCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on the same binding, so both holders bind the same views.
     */
    private val card = ArticleCardViewHolder(binding)

    fun setup(
        title: String,
        section: String,
        excerpt: String,
        readingTime: String,
        isSaved: Boolean?,
        imageUrl: String
    ) {
        // issueName, publicationName and categoryName are always null here; ArticleCardViewHolder
        // decides how a null name shows.
        card.setup(
            issueName = null,
            title = title,
            section = section,
            publicationName = null,
            categoryName = null,
            excerpt = excerpt,
            readingTime = readingTime,
            isSaved = isSaved,
            imageUrl = imageUrl
        )
    }

    /**
     * Returns the constructor's binding.
     */
    fun getLayout(): ArticleCardBinding? = binding
}
