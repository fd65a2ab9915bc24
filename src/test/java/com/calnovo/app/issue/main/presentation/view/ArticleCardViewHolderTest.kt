/*
 * Binds article-card layouts through ArticleCardViewHolder.setup and checks which views show and
 * what they read for each mix of section, excerpt, title, reading time, saved state and image.
 * card() inflates a fresh binding unless one is passed in, so feeding an already set-up binding
 * back in imitates a recycled card. The last test runs the same layout through StoryViewHolder,
 * whose setup takes other arguments.
 */
package com.calnovo.app.issue.main.presentation.view

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.viewholder.StoryViewHolder
import nf.R
import of.ArticleCardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticleCardViewHolderTest {
    /**
     * The app theme lets the layout's theme attributes resolve when it inflates.
     */
    private val context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Calnovo)

    /**
     * Defaults give no section, excerpt "Ex", title "Title", no reading time, unknown saved state
     * and no image; issue "Issue" and publication "Pub" are fixed.
     */
    private fun card(
        section: String? = null, excerpt: String = "Ex", title: String = "Title",
        readingTime: String = "", isSaved: Boolean? = null, imageUrl: String = "",
        binding: ArticleCardBinding =
            ArticleCardBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
    ): ArticleCardBinding {
        ArticleCardViewHolder(binding).setup(
            "Issue", title, section, "Pub", null, excerpt, readingTime, isSaved, imageUrl
        )
        return binding
    }

    private fun shown(vararg views: View) = views.map { it.visibility }

    private val V = View.VISIBLE
    private val G = View.GONE

    @Test
    fun sectionHidesNamesElseNamesShow() {
        with(card(section = "World")) {
            assertEquals("World", storySection.text.toString())
            // A section replaces the heading: publication, issue and separator all hide.
            assertEquals(listOf(V, G, G, G),
                shown(storySection, storyPublicationName, storyIssueName, storyHeadingSeparation))
        }
        with(card()) {
            assertEquals(listOf(G, V, V, V),
                shown(storySection, storyPublicationName, storyIssueName, storyHeadingSeparation))
            assertEquals("Pub", storyPublicationName.text.toString())
        }
    }

    @Test
    fun noExcerptMakesTitleTheHeadline() {
        // With no excerpt, the title hides and its text moves into the excerpt view.
        with(card(excerpt = "")) {
            assertEquals(G, storyTitle.visibility)
            assertEquals("Title", storyExcerpt.text.toString())
        }
        with(card()) {
            assertEquals("Title", storyTitle.text.toString())
            assertEquals("Ex", storyExcerpt.text.toString())
        }
        // A recycled card that showed its title as the headline gets its title and body style back.
        with(card(binding = card(excerpt = ""))) {
            assertEquals(V, storyTitle.visibility)
            // Comparing against a fresh card's text size checks that the body style came back, not
            // just the text.
            assertEquals(card().storyExcerpt.textSize, storyExcerpt.textSize)
        }
    }

    @Test
    fun imageOrPlaceholderOrNoImageArea() {
        with(card(imageUrl = "file:///x.png")) {
            assertEquals(listOf(V, V, G), shown(storyImageWrapper, storyImage, storyImagePlaceholder))
        }
        // With no image, the area shows its placeholder only here, where title and excerpt are
        // both empty; the default card below drops the whole area.
        with(card(excerpt = "", title = "")) {
            assertEquals(listOf(V, G, V), shown(storyImageWrapper, storyImage, storyImagePlaceholder))
        }
        with(card()) {
            assertEquals(listOf(G, G, G), shown(storyImageWrapper, storyImage, storyImagePlaceholder))
        }
    }

    @Test
    fun readingTimeAndSavedState() {
        with(card(readingTime = "4 min", isSaved = true)) {
            assertEquals(listOf(V, V, V), shown(storyReadingTime, readingTimeIv, storySavedText))
            assertEquals("4 min", storyReadingTime.text.toString())
            assertEquals(context.getString(R.string.saved_articles_card_status_saved), storySavedText.text.toString())
        }
        with(card(isSaved = false)) {
            // Empty reading time hides both text and icon, while a known saved state still shows
            // "not saved".
            assertEquals(listOf(G, G, V), shown(storyReadingTime, readingTimeIv, storySavedText))
            assertEquals(context.getString(R.string.saved_articles_card_status_not_saved), storySavedText.text.toString())
        }
        assertEquals(G, card(isSaved = null).storySavedText.visibility)
    }

    @Test
    fun storyCardKeepsSpaceOfMissingExcerptAndShortReadingTime() {
        val binding = ArticleCardBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        StoryViewHolder(binding).setup("Title", " ", "Pub", "", 1, null, "")
        with(binding) {
            // INVISIBLE, unlike GONE, keeps the view's space, so the blank excerpt and the reading
            // time hold their place while icon, issue name and separator drop out.
            assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, G, V, G, G),
                shown(storyExcerpt, storyReadingTime, readingTimeIv, storyImagePlaceholder, storyIssueName,
                    storyHeadingSeparation))
            assertEquals("Pub", storyPublicationName.text.toString())
        }
    }
}
