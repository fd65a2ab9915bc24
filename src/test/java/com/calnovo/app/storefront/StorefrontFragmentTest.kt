/*
 * Starts HomeActivity under Robolectric on a newsstand chosen in shared preferences and checks the
 * StorefrontFragment it puts in the fragment container: row types and contents, the empty view and
 * pull-to-refresh, banner size and image for each device configuration, banner auto-scroll and
 * click events. Work posted to the main looper runs only when the test advances it with idle(), so
 * each start, scroll or refresh is followed by idle() before views are read. Rows are reached by
 * scrolling the recycler to a position first, since a row off screen has no view holder. One test
 * builds StorefrontPresenter directly with a fake view and service to check the empty outcome
 * without any UI.
 */
package com.calnovo.app.storefront

import android.content.Context.MODE_PRIVATE
import android.content.res.Resources
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import basemodel.BaseItem
import ch.StorefrontService
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.storefront.presentation.view.fragment.StorefrontFragment
import com.calnovo.app.storefront.presentation.view.viewgroup.AutoScrollViewPager
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontPresenter
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.StorefrontListDto
import contract.StorefrontView
import nf.R
import of.BannerBinding
import of.ItemBannerBinding
import of.ItemCategoriesBinding
import of.ItemCategoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sg.Issue
import tg.NewsstandsRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StorefrontFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock by ms and runs every task due in that time; 100 ms
     * is the default.
     */
    private fun idle(ms: Long = 100) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun selectNewsstand(id: Int) = app.getSharedPreferences(NewsstandsRepository.PREFERENCES, MODE_PRIVATE)
        .edit().putInt(NewsstandsRepository.KEY_CURRENT_NEWSSTAND, id).commit()

    /** Starts the app on a newsstand and returns the storefront the home screen shows. */
    private fun start(newsstand: Int = 1): StorefrontFragment {
        // Written before the activity is built so that the storefront load reads this newsstand.
        selectNewsstand(newsstand)
        // setup() takes the activity through create, start, resume and becoming visible, which
        // attaches the storefront fragment.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The cast fails if the container holds any other fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as StorefrontFragment
    }

    /** The storefront's row at position, scrolled into view. */
    private fun StorefrontFragment.row(position: Int): View {
        val recycler = binding!!.recyclerView
        recycler.scrollToPosition(position)
        idle()
        // The holder is null when the position was not laid out, and the !! turns that into an
        // immediate failure.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.list() = findViewById<RecyclerView>(R.id.titled_list_recycler)!!

    private fun View.title() = findViewById<TextView>(R.id.titled_list_title)!!.text.toString()

    /**
     * Fails with NoSuchElementException when no page carries that title as its content
     * description.
     */
    private fun BannerBinding.page(title: String) = viewPager.children.first { it.contentDescription == title }

    @Test
    fun homeShowsTheStorefrontOfTheCurrentNewsstand() {
        val storefront = start()
        with(storefront.binding!!) {
            // Both hidden means loading finished and the storefront had something to show.
            assertFalse(shimmerView.isVisible || storefrontEmpty.root.isVisible)
            val adapter = recyclerView.adapter!!
            // Banners, categories, then the title, header and section lists.
            assertEquals(listOf(2, 6, 0, 1, 4), (0 until adapter.itemCount).map(adapter::getItemViewType))
        }
        assertEquals(2, BannerBinding.bind(storefront.row(0)).viewPager.adapter!!.count)
        // Only laid-out children are seen, so this checks the categories that fit on screen.
        val categories = ItemCategoriesBinding.bind(storefront.row(1)).recyclerView.children
        assertEquals(listOf("News", "Science", "Travel", "Outdoors"),
            categories.map { ItemCategoryBinding.bind(it).categoryName.text.toString() }.toList())
        val lists = (2..4).map { storefront.row(it) }
        assertEquals(listOf("New issues", "Editors' picks", "Inside The Harbour Review"), lists.map { it.title() })
        assertEquals(listOf(4, 5, 6), lists.map { it.list().adapter!!.itemCount })
        // The first two lists run vertically and the section list scrolls sideways.
        assertEquals(listOf(RecyclerView.VERTICAL, RecyclerView.VERTICAL, RecyclerView.HORIZONTAL),
            lists.map { (it.list().layoutManager as LinearLayoutManager).orientation })
    }

    @Test
    fun failedLoadShowsTheEmptyViewAndPullingReloads() {
        // Newsstand 99 is expected to fail to load, leaving the empty view and no rows.
        val storefront = start(newsstand = 99)
        val views = storefront.binding!!
        assertTrue(views.storefrontEmpty.root.isVisible)
        assertEquals(0, views.recyclerView.adapter!!.itemCount)

        // Switching to newsstand 2 before the pull makes the reload succeed.
        selectNewsstand(2)
        // A pull sets the spinner going, and its animation's end (never drawn here) calls the listener.
        views.swipeRefreshLayout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(views.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        // The reload hid the empty view and stopped the spinner.
        assertFalse(views.storefrontEmpty.root.isVisible || views.swipeRefreshLayout.isRefreshing)
        // Row 2 is the first titled list, and its German title shows that newsstand 2's storefront
        // replaced the empty state.
        assertEquals("Neue Ausgaben", storefront.row(2).title())
    }

    @Test
    fun storefrontWithNothingToShowIsEmpty() {
        // The fake view records calls in order, so the check covers order as well as outcome.
        val shown = mutableListOf<String>()
        val view = object : StorefrontView {
            override fun showLoading() { shown += "loading" }
            override fun showStorefront(items: List<BaseItem>) { shown += "items" }
            override fun showEmpty() { shown += "empty" }
        }
        val service = object : StorefrontService {
            // A list without items is left out like the empty banners and categories.
            override suspend fun getStorefront(newsstandId: Int) = StorefrontDto(newsstandId, emptyList(), emptyList(),
                listOf(StorefrontListDto("c", "List", "article", "title", emptyList(), emptyList(), emptyList())))
        }
        // The service is handed over through a lambda, and the repository reads the newsstand from
        // the app's preferences.
        StorefrontPresenter(view, { service }, NewsstandsRepository(app)).loadStorefront()
        idle()
        // No "items" call: with every banner, category and list empty, loading goes straight to
        // the empty state.
        assertEquals(listOf("loading", "empty"), shown)
    }

    /** The banner row's height and the first banner's image for the device the test runs on. */
    private fun checkBanner(newsstand: Int, title: String, widthDivisor: Int, image: String) {
        val banner = BannerBinding.bind(start(newsstand).row(0))
        // Resources.getSystem() reflects the qualifiers Robolectric applied, so the expected
        // height follows each test's device width.
        assertEquals(Resources.getSystem().displayMetrics.widthPixels / widthDivisor,
            banner.bannersContainer.layoutParams.height)
        // The target reads the request Glide stored on the image view, and the request's text
        // names the model it loads.
        val request = DrawableImageViewTarget(ItemBannerBinding.bind(banner.page(title)).bannerImage).request
        assertTrue(request.toString(), request.toString().contains("[model=file:///android_asset/images/$image,"))
    }

    @Test
    fun phoneBannerIsHalfTheWidthWithTheMobileImage() = checkBanner(1, "Spring issues are here", 2, "banner1.png")

    @Test
    @Config(qualifiers = "land")
    fun phoneInLandscapeKeepsTheMobileImage() = checkBanner(2, "Neu im Stadtblatt", 2, "banner1.png")

    /**
     * The smallest-width qualifier moves a test from the phone case to the tablet case, and
     * orientation changes the divisor (3 or 4) and the image only on tablets.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    fun portraitTabletBannerIsAThirdWithThePortraitImage() = checkBanner(1, "Spring issues are here", 3, "banner2.png")

    @Test
    @Config(qualifiers = "sw600dp-land")
    fun landscapeTabletBannerIsAQuarterWithTheLandscapeImage() = checkBanner(2, "Neu im Stadtblatt", 4, "banner2.png")

    @Test
    fun bannersMoveOnByThemselvesBackToTheFirstAfterTheLast() {
        val pager = BannerBinding.bind(start().row(0)).viewPager
        val pages = mutableListOf(pager.currentItem)
        repeat(2) {
            // Each wait of one interval should move the pager by exactly one page; with two
            // banners the second step wraps back to 0.
            idle(AutoScrollViewPager.INTERVAL_MS)
            pages += pager.currentItem
        }
        assertEquals(listOf(0, 1, 0), pages)
    }

    @Test
    fun clicksReachTheEventManagerWithWhatWasClicked() {
        val storefront = start()
        BannerBinding.bind(storefront.row(0)).page("Spring issues are here").performClick()
        ItemCategoriesBinding.bind(storefront.row(1)).recyclerView.getChildAt(1).performClick()
        val issues = storefront.row(2)
        issues.list().getChildAt(0).performClick()
        issues.findViewById<View>(R.id.titled_list_view_all)!!.performClick()

        val events = storefront.eventManager.events
        // "item" is removed before comparing because it is a model object, checked apart below;
        // item-click position counts within the list, view-all position is the row's.
        assertEquals(listOf(
            "storefront_banner_click" to mapOf("title" to "Spring issues are here",
                "image" to "file:///android_asset/images/banner1.png"),
            "storefront_category_click" to mapOf("id" to 2, "name" to "Science", "position" to 1),
            "storefront_item_click" to mapOf("list_code" to "new_issues", "position" to 0, "type" to "issue",
                "title" to "New issues"),
            "storefront_view_all_click" to mapOf("list_code" to "new_issues", "title" to "New issues",
                "type" to "issue", "position" to 2)
        ), events.map { it.name to it.values - "item" })
        // The clicked item is the first issue of the new-issues list.
        assertEquals("March 2026", (events[2].values["item"] as Issue).getIssueName())
    }
}
