/*
 * Drives StoryListAdapter under Robolectric one item at a time. show puts a single-item adapter
 * into a RecyclerView, forces a 1080x1920 layout so that row 0 gets a view holder, and returns
 * that holder. The tests then read the row's texts, click the row and its save button, and compare
 * the recorded clicks: a row click records its item, and a save records issueId, publicationId,
 * the story id and the saved flag.
 */
package com.calnovo.app.base.presentation.adapter

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.StoryViewHolder
import com.calnovo.app.issue.toc.presentation.TocStoryViewHolder
import ef.ArticleSummary
import eg.StringUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import md.TocStory
import nf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.Issue
import sg.ListItem

@RunWith(RobolectricTestRunner::class)
class StoryListAdapterTest {
    /**
     * The theme is set before setup, so the views inflated later resolve the app's theme
     * attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.Theme_Calnovo) }.setup().get()
    /**
     * Records both callbacks in call order, so one assertEquals checks both the order and the
     * values.
     */
    private val clicks = mutableListOf<Any>()
    private val listener = object : StoryListAdapter.OnClickItemListener {
        override fun onClickRecyclerItem(
            view: View, item: ListItem, listCode: String, position: Int, type: String, title: String
        ) {
            clicks += item
        }

        override fun onClickSaveArticle(
            issueId: Int, publicationId: Int, uniqueArticleId: String, isBookmarked: Boolean
        ) {
            clicks.add(listOf(issueId, publicationId, uniqueArticleId, isBookmarked))
        }
    }

    /**
     * Each call replaces the activity's content, so only the latest list is attached.
     */
    private fun show(type: String, item: ListItem): RecyclerView.ViewHolder {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The list is given list code "code", the row type and the title "List", so the type
        // decides which kind of holder is created.
        list.adapter = StoryListAdapter(activity, arrayListOf(item), listener, "code", type, "List")
        // Measuring and laying out by hand makes RecyclerView create and bind row 0 at once,
        // without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test if no holder was laid out for position 0.
        return list.findViewHolderForAdapterPosition(0)!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun articleAndTocRowsShowTheirCardsAndPassClicks() {
        // From the assertions below: "Rain" becomes the title and the content description, 5 is
        // shown as "5 min", and 3, 4, "a1" and true come back in the save callback.
        val article = ArticleSummary("a1", "Rain", "Wet week", "May", "Daily", 3, 4, 5, true, "")
        val row = show("article", article) as StoryViewHolder
        assertEquals("Rain", row.itemView.text(R.id.story_title))
        assertEquals("5 min", row.itemView.text(R.id.story_reading_time))
        assertEquals("Rain", row.itemView.contentDescription)
        row.itemView.performClick()
        row.getLayout().saveButton.performClick()
        // The row click comes first and the save second, matching the order of the clicks above.
        assertEquals(listOf(article, listOf(3, 4, "a1", true)), clicks)

        // Cleared so the table-of-contents clicks are compared on their own.
        clicks.clear()
        // An empty section and a null saved flag: the row shows the in_this_issue_title string,
        // and the save callback receives false.
        val toc = TocStory("t1", 7, 8, "Sun", "Dry", "", "3 min", " ", "", null)
        val tocRow = show("toc_article", toc) as TocStoryViewHolder
        assertEquals("Sun", tocRow.itemView.text(R.id.story_title))
        assertEquals(activity.getString(R.string.in_this_issue_title), tocRow.itemView.text(R.id.story_section))
        tocRow.itemView.performClick()
        // getLayout() can return null on this holder, so the !! makes a missing layout fail the
        // test.
        tocRow.getLayout()!!.saveButton.performClick()
        assertEquals(listOf(toc, listOf(7, 8, "t1", false)), clicks)
    }

    @Test
    fun issueRowShowsNamesLoadsCoverAndPassesClicks() {
        val dir = activity.cacheDir
        // Writes a 4x4 PNG into the cache folder, so the cover has a real file to load.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", File(dir, "c.png"))
        // With this base, the cover value "c.png" points to the file written above.
        StringUtils.imageBaseUrl = "file://${dir.absolutePath}/"
        val issue = Issue(1, 2, "Daily", "May", "c.png")
        val row = show("issue", issue)
        assertEquals("Daily", row.itemView.text(R.id.tv_publication_name))
        assertEquals("May", row.itemView.text(R.id.tv_issue_name))
        // The publication and issue names are joined by a space.
        assertEquals("Daily May", row.itemView.contentDescription)
        val cover = row.itemView.findViewById<ImageView>(R.id.iv_cover)!!
        // Polls up to 100 times, sleeping 20 ms and idling the main looper on each pass, which
        // gives an asynchronous load about 2 s to set the drawable; once the drawable is set, the
        // remaining passes do nothing.
        repeat(100) {
            if (cover.drawable == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertNotNull(cover.drawable)
        row.itemView.performClick()
        // Only the row click is recorded, since issue rows are not saved in this test.
        assertEquals(listOf(issue), clicks)
    }
}
