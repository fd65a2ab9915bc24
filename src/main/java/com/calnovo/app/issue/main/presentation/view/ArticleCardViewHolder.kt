/*
 * Binds one article's data into a card's views, with setup as the only public entry point. Setup
 * calls the private setters in a fixed order, and later steps can override what earlier ones
 * showed. The section setter and a final check both hide header views. Each setter stores its
 * value in a field. setImageUrl reads the stored excerpt, so setExcerpt must run first. Views not
 * touched in a bind keep whatever state they had before.
 */
package com.calnovo.app.issue.main.presentation.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.R
import eg.ImageLoader
import eg.StringUtils
import eg.ViewUtils
import of.ArticleCardBinding

class ArticleCardViewHolder(val layout: ArticleCardBinding) : RecyclerView.ViewHolder(layout.root) {

    private var publicationName: String = ""
    private var categoryName: String = ""
    private var issueName: String? = ""
    private var excerpt: String = ""
    private var title: String = ""
    private var section: String? = ""
    private var readingTime: String = ""
    private var isSaved: Boolean? = null
    private var imageUrl: String = ""

    /**
     * This assumes the root already has layout params; the cast throws if they are null.
     */
    init {
        val layoutParams = layout.root.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layout.root.layoutParams = layoutParams
    }

    /**
     * This writes to the same view as setPublicationName but with a different text colour. An
     * empty name leaves the view unchanged.
     */
    private fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
        if (!StringUtils.isNullOrEmpty(categoryName)) {
            with(layout.storyPublicationName) {
                text = this@ArticleCardViewHolder.categoryName
                setTextColor(ContextCompat.getColor(context, nf.R.color.primaryTextColor))
                ViewUtils.show(this)
            }
        }
    }

    private fun setExcerpt(excerpt: String) {
        this.excerpt = excerpt
        when (StringUtils.isNullOrEmpty(excerpt)) {
            true -> ViewUtils.hide(layout.storyExcerpt)
            false -> {
                layout.storyExcerpt.text = excerpt
                ViewUtils.show(layout.storyExcerpt)
            }
        }
    }

    /**
     * Decides using the excerpt field, which may hold the title. For example, an empty URL with
     * excerpt "" shows the placeholder. An empty URL with excerpt "abc" hides all three image
     * views.
     */
    private fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
        when {
            this.imageUrl.isNotEmpty() -> {
                ViewUtils.show(layout.storyImageWrapper)
                ImageLoader.load(
                    view = layout.storyImage,
                    url = StringUtils.formatImageUrl(imageUrl)
                )
                ViewUtils.show(layout.storyImage)
                ViewUtils.hide(layout.storyImagePlaceholder)
            }
            this.imageUrl.isEmpty() && this.excerpt.isEmpty() -> {
                ViewUtils.show(layout.storyImageWrapper)
                layout.storyImagePlaceholder.setImageResource(nf.R.drawable.ic_card_article_placeholder)
                ViewUtils.show(layout.storyImagePlaceholder)
                ViewUtils.hide(layout.storyImage)
            }
            else -> {
                ViewUtils.hide(layout.storyImage)
                ViewUtils.hide(layout.storyImagePlaceholder)
                ViewUtils.hide(layout.storyImageWrapper)
            }
        }
    }

    private fun setIssueName(issueName: String?) {
        this.issueName = issueName
        // A value like "  " passes the empty check but fails the blank check, so the issue views
        // are hidden.
        when (!StringUtils.isNullOrEmpty(issueName) && !issueName.isNullOrBlank()) {
            true -> {
                ViewUtils.show(layout.storyHeadingSeparation)
                layout.storyIssueName.text = this.issueName
                ViewUtils.show(layout.storyIssueName)
            }
            false -> {
                ViewUtils.hide(layout.storyHeadingSeparation)
                ViewUtils.hide(layout.storyIssueName)
            }
        }
    }

    private fun setPublicationName(publicationName: String) {
        this.publicationName = publicationName
        if (!StringUtils.isNullOrEmpty(publicationName)) {
            with(layout.storyPublicationName) {
                text = this@ArticleCardViewHolder.publicationName
                setTextColor(ContextCompat.getColor(context, nf.R.color.primaryColor))
                ViewUtils.show(this)
            }
        }
    }

    private fun setReadingTime(readingTime: String) {
        this.readingTime = readingTime
        when {
            readingTime.isNotEmpty() -> {
                layout.storyReadingTime.text = readingTime
                ViewUtils.show(layout.storyReadingTime)
                ViewUtils.show(layout.readingTimeIv)
            }
            else -> {
                ViewUtils.gone(layout.storyReadingTime)
                ViewUtils.gone(layout.readingTimeIv)
            }
        }
    }

    private fun setSaved(isSaved: Boolean?) {
        this.isSaved = isSaved
        // Null hides the label entirely. True and false each set their own text and start
        // drawable, and leave the other sides without drawables.
        when (isSaved) {
            null -> {
                ViewUtils.hide(layout.storySavedText)
            }
            true -> {
                ViewUtils.show(layout.storySavedText)
                layout.storySavedText.text = layout.root.context.getString(nf.R.string.saved_articles_card_status_saved)
                layout.storySavedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_saved, 0, 0, 0)
            }
            false -> {
                ViewUtils.show(layout.storySavedText)
                layout.storySavedText.text = layout.root.context.getString(nf.R.string.saved_articles_card_status_not_saved)
                layout.storySavedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outlined_saved, 0, 0, 0)
            }
        }
    }

    private fun setSection(section: String?) {
        this.section = section
        // A non-empty section replaces the publication and issue header. Setup therefore calls
        // this after those setters, so the hides here win.
        when (StringUtils.isNullOrEmpty(section)) {
            true -> ViewUtils.hide(layout.storySection)
            false -> {
                layout.storySection.text = section
                ViewUtils.show(layout.storySection)
                ViewUtils.hide(layout.storyHeadingSeparation)
                ViewUtils.hide(layout.storyPublicationName)
                ViewUtils.hide(layout.storyIssueName)
            }
        }
    }

    private fun setTitle(title: String) {
        this.title = title
        layout.storyTitle.text = title
    }

    fun setup(
        issueName: String?,
        title: String,
        section: String? = null,
        publicationName: String?,
        categoryName: String?,
        excerpt: String,
        readingTime: String,
        isSaved: Boolean?,
        imageUrl: String
    ) {
        // Publication runs before category. If both are non-empty, the category text and colour
        // end up in the shared view.
        publicationName?.let {
            setPublicationName(it)
        }
        categoryName?.let {
            setCategoryName(it)
        }
        // A null issue name skips the setter, so the issue views are not changed in this bind.
        issueName?.let {
            setIssueName(it)
        }
        setSection(section)

        // With no excerpt, the title is shown in the excerpt view in headline style and the title
        // view is hidden. setTitle is not called, so the title field keeps its earlier value.
        if (StringUtils.isNullOrEmpty(excerpt)) {
            ViewUtils.hide(layout.storyTitle)
            TextViewCompat.setTextAppearance(layout.storyExcerpt, nf.R.style.TextAppearance_Calnovo_Headline3)
            setExcerpt(title)
        } else {
            ViewUtils.show(layout.storyTitle)
            TextViewCompat.setTextAppearance(layout.storyExcerpt, nf.R.style.TextAppearance_Calnovo_Body2)
            setExcerpt(excerpt)
            setTitle(title)
        }

        setImageUrl(imageUrl)
        setReadingTime(readingTime)
        setSaved(isSaved)

        // The accessibility label always uses the title, even when the excerpt view shows it
        // instead.
        itemView.contentDescription = itemView.context.resources.getString(
            nf.R.string.a11y_list_article_card,
            title,
        )

        // This hides the shared header view when neither name is present. Without it, text from an
        // earlier bind could remain visible.
        if (StringUtils.isNullOrEmpty(categoryName) && StringUtils.isNullOrEmpty(publicationName)) {
            ViewUtils.hide(layout.storyPublicationName)
            ViewUtils.hide(layout.storyHeadingSeparation)
        }
    }
}
