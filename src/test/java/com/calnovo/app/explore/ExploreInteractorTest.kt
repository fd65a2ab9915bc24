/*
 * Runs the explore interactor from the Hilt graph of a Robolectric application, with the signed-in
 * reader and the current newsstand written to shared preferences beforehand, since they change
 * which tabs getTabs gives and what loads. A tab's paged articles are collected into a bare
 * PagingDataPresenter, and the test waits until the first load has ended before reading items or
 * load states. The event manager from the same graph records each tracked page request, and
 * pages() reads those page numbers back in order. Each test runs inside paging, which cancels the
 * collectors that show leaves running once the test body returns.
 */
package com.calnovo.app.explore

import android.content.Context.MODE_PRIVATE
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.calnovo.app.explore.di.ExploreEntryPoint
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.LatestNewsTab
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sg.ArticleDetails
import tg.NewsstandsRepository
import xc.ExploreTabItem
import yf.UserRepository

@RunWith(RobolectricTestRunner::class)
class ExploreInteractorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * EntryPointAccessors reaches the component of the Robolectric application, so the interactor
     * and the event manager read by pages() share one graph; JUnit builds a new test instance for
     * every test, so these are fetched again each time.
     */
    private val graph = EntryPointAccessors.fromApplication(app, ExploreEntryPoint::class.java)
    private val interactor = graph.exploreInteractor()

    /**
     * commit writes synchronously, so the reader id is in place before getTabs or a load reads it.
     */
    private fun signIn(userId: String) = app.getSharedPreferences(UserRepository.PREFERENCES, MODE_PRIVATE).edit()
        .putString(UserRepository.KEY_USER_ID, userId).commit()

    private fun selectNewsstand(id: Int) = app.getSharedPreferences(NewsstandsRepository.PREFERENCES, MODE_PRIVATE).edit()
        .putInt(NewsstandsRepository.KEY_CURRENT_NEWSSTAND, id).commit()

    /**
     * Events accumulate over the whole test, and an event without a "page" value shows up as null.
     */
    private fun pages() = graph.eventManager().events.map { it.values["page"] }

    /**
     * runBlocking waits for every child it has, and the collectors launched by show keep following
     * the flow, so they are cancelled here; without this the test would never return.
     */
    private fun paging(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        block()
        coroutineContext.cancelChildren()
    }

    /**
     * Polls every 10 ms and fails with a timeout after 10 s if the condition never holds.
     */
    private suspend fun until(done: () -> Boolean) = withTimeout(10_000) { while (!done()) delay(10) }

    /** Shows the tab's articles the way a list does, until the first load has ended. */
    private suspend fun CoroutineScope.show(tab: ExploreTabItem) =
        object : PagingDataPresenter<ArticleDetails>(Dispatchers.Unconfined, null) {
            // Unconfined as the main context applies pages on whatever thread delivers them, and
            // null means no cached data to start from; the presenter keeps its own item list, so
            // no per-event work is needed.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ArticleDetails>) {}
        }.also { presenter ->
            launch { tab.articles.collectLatest { presenter.collectFrom(it) } }
            // NotLoading alone is not enough because it is also the state before the first load,
            // so success also needs items; a tab whose first page is empty never meets this and
            // times out.
            until { presenter.loadStateFlow.value?.refresh.let { it is LoadState.Error || it is LoadState.NotLoading && presenter.size > 0 } }
        }

    /**
     * A null load state counts as not ended.
     */
    private val PagingDataPresenter<*>.ended get() = loadStateFlow.value?.append?.endOfPaginationReached == true

    @Test
    fun tabsFromTheConfigurationLoadTheirPages() = paging {
        signIn("reader-1")
        val tabs = interactor.getTabs(this, isForceLatesNews = false)
        assertEquals(
            listOf("article_trending_rank", "article-recommendations", "article_most_read", "article_free", "article_trending"),
            tabs.map { it.code }
        )
        assertEquals(
            listOf(R.string.explore_tab_for_you, R.string.explore_tab_recommended, R.string.explore_tab_most_read,
                R.string.explore_tab_free, R.string.explore_tab_trending),
            tabs.map { it.text }
        )

        // A full first page (40 of the newsstand's 44 articles) goes on: reaching its end loads
        // page 2, which is short and ends paging.
        val mostRead = show(tabs[2])
        assertEquals(40, mostRead.size)
        assertEquals(false, mostRead.ended)
        // Reading the last loaded index (39 of 0..39) tells the presenter the end of the list was
        // reached, which is what starts the append of page 2.
        mostRead[39]
        until { mostRead.ended }
        // Counting distinct ids checks that page 2 added only new stories: 40 + 4 = 44 with no
        // repeats.
        assertEquals(44, mostRead.snapshot().items.map { it.uniqueStoryId }.distinct().size)
        assertEquals(listOf(1, 2), pages())
    }

    @Test
    fun aShortFirstPageEndsPagingInTheChosenNewsstand() = paging {
        selectNewsstand(2)
        val mostRead = show(interactor.getTabs(this, false).first { it.code == "article_most_read" })
        until { mostRead.ended }
        assertEquals(listOf("s3", "s1", "s6", "s2", "s5", "s4"), mostRead.snapshot().items.map { it.uniqueStoryId })
        // No second page was tracked, because the short first page already ended paging.
        assertEquals(listOf(1), pages())
    }

    @Test
    fun loggedOutReadersLoseThePersonalTabs() = paging {
        // With no reader signed in, the two personal codes are dropped from the five seen when
        // signed in.
        assertEquals(listOf("article_most_read", "article_free", "article_trending"), interactor.getTabs(this, false).map { it.code })
        // With only personal codes asked for, one "free" tab remains.
        val tab = interactor.getTabs(this, false, ArticlesTab("for_you_trending")).single()
        assertEquals("article_free" to R.string.explore_tab_free, tab.code to tab.text)
    }

    @Test
    fun anExplicitArticlesTabReplacesTheConfiguration() = paging {
        signIn("reader-1")
        val tab = interactor.getTabs(this, false, ArticlesTab("for_you_trending")).single()
        assertEquals("article_trending_rank" to R.string.explore_tab_for_you, tab.code to tab.text)
        // The reader's trending ranking leaves out what they have read and knows what they saved.
        val trending = show(tab).snapshot().items
        assertEquals(listOf("g5", "e10", "h6"), trending.take(3).map { it.uniqueStoryId })
        // false rather than null: with a reader named, saved state is known, and none of these
        // stories is saved.
        assertTrue(trending.all { it.isSaved == false })
        // An unknown code keeps its code under the free title.
        val other = interactor.getTabs(this, false, ArticlesTab("weekend")).single()
        assertEquals("weekend" to R.string.explore_tab_free, other.code to other.text)
        // The same list codes pick the fetchers when content is asked for directly.
        val recommended = interactor.getArticlesContent(ArticlesTab("article-recommendations"), 1)
        assertTrue(recommended.all { it.section in setOf("Science", "Travel") && it.id != "h1" })
        // Exactly one h5 is returned, and for the signed-in reader it is saved.
        assertEquals(listOf(true), recommended.filter { it.id == "h5" }.map { it.isSaved })
    }

    @Test
    @Config(qualifiers = "de")
    fun theLatestNewsTabFollowsTheDeviceLanguage() = paging {
        // Forcing latest news and passing LatestNewsTab both give one tab with an empty code and
        // the latest-news title.
        for (tab in listOf(interactor.getTabs(this, true).single(), interactor.getTabs(this, false, LatestNewsTab).single())) {
            assertEquals("" to R.string.tab_title_latest_news, tab.code to tab.text)
        }
        val latest = show(interactor.getTabs(this, true).single())
        until { latest.ended }
        assertEquals(listOf("s4", "s3", "s2", "s1", "s6", "s5"), latest.snapshot().items.map { it.uniqueStoryId })
        assertEquals(6, interactor.getArticlesContent(LatestNewsTab, 1).size)
        // Latest news tracks no pagination.
        assertEquals(emptyList<Any>(), pages())
    }

    @Test
    fun aFailingServiceGivesAnErrorResult() = paging {
        selectNewsstand(99)
        val free = show(interactor.getTabs(this, false).first { it.code == "article_free" })
        val refresh = free.loadStateFlow.value?.refresh
        // Newsstand 99 is expected to be unknown to the service, so the first page fails with
        // NoSuchElementException.
        assertTrue(refresh is LoadState.Error && refresh.error is NoSuchElementException)
        assertEquals(0, free.size)
        // The page was tracked before the request failed.
        assertEquals(listOf(1), pages())
    }
}
