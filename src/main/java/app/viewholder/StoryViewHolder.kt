/*
 * Binds one article card. setup takes the story's fields and passes each to a private setter that
 * stores it and shows, hides or fills the matching views. The setters run in a fixed order because
 * some depend on state left by earlier ones: the image setter reads the stored excerpt, and the
 * publication and issue setters both toggle the shared heading separator. The title also becomes
 * the item's content description, and getLayout hands out the binding for callers that need other
 * views.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.R
import of.ArticleCardBinding
import extensions.dbToResolution
import extensions.hide
import extensions.invisible
import extensions.isBlankOrNull
import extensions.load
import extensions.visible

class StoryViewHolder(
    private val storyRecyclerItemSquareBinding: ArticleCardBinding
) : RecyclerView.ViewHolder(storyRecyclerItemSquareBinding.root) {

    /**
     * Null means no saved status is shown at all (see setSaved).
     */
    private var isSaved: Boolean? = null
    private var imageUrl = ""
    private var issueName = ""
    private var readingTime = 0
    private var excerpt = ""
    private var publicationName = ""
    private var title = ""
    private val layout: ArticleCardBinding = storyRecyclerItemSquareBinding

    /**
     * An empty excerpt makes its view invisible rather than hidden. The stored value is read later
     * by setImageUrl.
     */
    private fun setExcerpt(excerpt: String) {
        this.excerpt = excerpt
        if (excerpt.isEmpty()) {
            invisible(storyRecyclerItemSquareBinding.storyExcerpt)
        } else {
            storyRecyclerItemSquareBinding.storyExcerpt.text = excerpt
            visible(storyRecyclerItemSquareBinding.storyExcerpt)
        }
    }

    // Shows the loaded image, a placeholder when there is neither image nor excerpt,
    // or hides the whole image area otherwise.
    private fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
        storyRecyclerItemSquareBinding.apply {
            when {
                imageUrl.isNotEmpty() -> {
                    visible(storyImageWrapper)
                    storyImage.load(imageUrl.dbToResolution())
                    visible(storyImage)
                    hide(storyImagePlaceholder)
                }
                // This branch is reached only when the URL is empty, so it turns on the excerpt.
                // With no URL and an empty excerpt the placeholder shows; with no URL and a
                // non-empty excerpt the image area is dropped.
                this@StoryViewHolder.imageUrl.isEmpty() && excerpt.isEmpty() -> {
                    visible(storyImageWrapper)
                    storyImagePlaceholder.setImageResource(nf.R.drawable.ic_card_article_placeholder)
                    visible(storyImagePlaceholder)
                    hide(storyImage)
                }
                else -> {
                    hide(storyImage)
                    hide(storyImagePlaceholder)
                    hide(storyImageWrapper)
                }
            }
        }
        storyRecyclerItemSquareBinding.root.invalidate()
    }

    /**
     * A blank issue name hides both the name and the separator. A non-blank one shows the
     * separator even if setPublicationName hid it earlier in setup.
     */
    private fun setIssueName(issueName: String) {
        this.issueName = issueName
        if (isBlankOrNull(issueName)) {
            hide(storyRecyclerItemSquareBinding.storyHeadingSeparation)
            hide(storyRecyclerItemSquareBinding.storyIssueName)
        } else {
            visible(storyRecyclerItemSquareBinding.storyHeadingSeparation)
            storyRecyclerItemSquareBinding.storyIssueName.text = this.issueName
            visible(storyRecyclerItemSquareBinding.storyIssueName)
        }
    }

    /**
     * A blank publication name also hides the separator, but a non-blank one does not show it;
     * only setIssueName does that.
     */
    private fun setPublicationName(publicationName: String) {
        this.publicationName = publicationName
        if (isBlankOrNull(publicationName)) {
            hide(storyRecyclerItemSquareBinding.storyPublicationName)
            hide(storyRecyclerItemSquareBinding.storyHeadingSeparation)
        } else {
            storyRecyclerItemSquareBinding.storyPublicationName.text = this.publicationName
            visible(storyRecyclerItemSquareBinding.storyPublicationName)
        }
    }

    /**
     * Shown only for more than one minute: 5 gives "5 " followed by the minutes string, while 0 or
     * 1 makes the text invisible and hides its icon.
     */
    private fun setReadingTime(readingTime: Int) {
        this.readingTime = readingTime
        if (readingTime > 1) {
            val readingTimeString =
                "$readingTime ${itemView.context.resources.getString(nf.R.string.product_minutes)}"
            storyRecyclerItemSquareBinding.storyReadingTime.text = readingTimeString
            visible(storyRecyclerItemSquareBinding.storyReadingTime)
            visible(storyRecyclerItemSquareBinding.readingTimeIv)
        } else {
            invisible(storyRecyclerItemSquareBinding.storyReadingTime)
            hide(storyRecyclerItemSquareBinding.readingTimeIv)
        }
    }

    /**
     * Null hides the status text. True and false show it with the saved or not-saved label and a
     * filled or outlined start icon, and the other three sides are cleared by passing 0.
     */
    private fun setSaved(isSaved: Boolean?) {
        this.isSaved = isSaved

        with(storyRecyclerItemSquareBinding) {
            when(isSaved) {
                null -> hide(storySavedText)
                true -> {
                    visible(storySavedText)
                    storySavedText.text =
                        root.context.getString(nf.R.string.saved_articles_card_status_saved)
                    storySavedText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_filled_saved,
                        0,
                        0,
                        0
                    )
                }
                false -> {
                    visible(storySavedText)
                    storySavedText.text =
                        root.context.getString(nf.R.string.saved_articles_card_status_not_saved)
                    storySavedText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outlined_saved,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    private fun setTitle(title: String) {
        this.title = title
        storyRecyclerItemSquareBinding.storyTitle.text = title
    }

    /**
     * Returns the same binding that was passed to the constructor.
     */
    fun getLayout(): ArticleCardBinding {
        return layout
    }

    /**
     * Null issue or publication names skip their setters, so those views keep whatever text and
     * visibility they already had. Every other field is set on each call.
     */
    fun setup(
        title: String,
        issueName: String?,
        publicationName: String?,
        excerpt: String,
        readingTime: Int,
        isSaved: Boolean?,
        imageUrl: String
    ) {
        if (publicationName != null) {
            setPublicationName(publicationName)
        }

        if (issueName != null) {
            setIssueName(issueName)
        }

        setTitle(title)
        // Must run before setImageUrl, which reads the stored excerpt to choose between the
        // placeholder and hiding the image area.
        setExcerpt(excerpt)
        setImageUrl(imageUrl)
        setReadingTime(readingTime)
        setSaved(isSaved)

        // The title doubles as the card's accessibility description.
        itemView.contentDescription = title
    }
}
