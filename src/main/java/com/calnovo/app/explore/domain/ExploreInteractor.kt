/*
 * Builds the explore screen's tabs, each backed by a Paging 3 pager that loads article pages from
 * a remote service. getTabs picks the tabs: a single latest-news tab when forced or requested,
 * otherwise the requested or configured list codes, filtered by login state, each paired with a
 * title and a fetch function. The article fetchers read the current newsstand id and record a
 * pagination analytics event before calling the service with PAGE_SIZE. StoriesSource wraps one
 * fetch function, numbering pages from 1 and turning each result into ArticleDetails through
 * toStoryViewList.
 */
package com.calnovo.app.explore.domain

import ch.FeaturedArticlesService
import ch.LatestNewsService
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.services.model.response.ArticleItemDto
import nf.R
import sg.ArticleDetails
import sh.ServiceProvider
import tg.NewsstandsRepository
import wc.ExploreAnalytics
import wf.ConfigurationRepository
import xc.ExploreTabItem
import yf.UserRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ExploreInteractor @Inject constructor(
    private val featuredArticlesService: ServiceProvider<FeaturedArticlesService>,
    private val latestNewsService: ServiceProvider<LatestNewsService>,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val exploreAnalytics: ExploreAnalytics,
) {
    companion object {
        /**
         * Used both as the pager's default page size and as the size sent to every service call,
         * since StoriesSource ends paging when a page comes back shorter than the requested load
         * size.
         */
        private const val PAGE_SIZE = 40
    }

    /**
     * With the default 40, prefetchDistance is 4, so the next page starts loading when the user is
     * within 4 items of the end. initialLoadSize is set equal to pageSize because Paging otherwise
     * asks for three pages at first, and a 40-item response would then look short and stop paging
     * after page 1.
     */
    internal fun getArticlesPager(
        fetchData: suspend (Int) -> List<ArticleItemDto>,
        pageSize: Int = PAGE_SIZE
    ): Pager<Int, ArticleDetails> = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 10,
            initialLoadSize = pageSize
        ),
        pagingSourceFactory = { StoriesSource(fetchData) }
    )

    /**
     * Either the forced flag or a LatestNewsTab yields exactly one tab with an empty code.
     */
    fun getTabs(scope: CoroutineScope, isForceLatesNews: Boolean, type: ExploreTab? = null) = if (isForceLatesNews || type is LatestNewsTab) {
        listOf(
            ExploreTabItem(
                text = R.string.tab_title_latest_news,
                code = "",
                data = getArticlesPager(::getLatestNewsContent),
                scope = scope
            )
        )
    } else {
        buildList {
            val isUserLogged = userRepository.isUserLogged()
            // A requested ArticlesTab narrows the list to its own code; otherwise the configured
            // codes are used.
            val codes = (type as? ArticlesTab)?.listCode?.let { listOf(it) } ?: configurationRepository.getExploreTabCodes()
            // Logged-out users lose the two personalized codes; if nothing remains, "free" is
            // used, so ["recommended_articles"] for a guest becomes ["free"].
            val tabCodes = codes.filter { isUserLogged || (it != "for_you_trending" && it != "recommended_articles") }.ifEmpty { listOf("free") }

            for (tabCode in tabCodes) {
                // Unrecognized codes still get a tab, titled like the free tab.
                val titleString = when (tabCode) {
                    "most_read" -> R.string.explore_tab_most_read
                    "free" -> R.string.explore_tab_free
                    "recommended_articles" -> R.string.explore_tab_recommended
                    "for_you_trending" -> R.string.explore_tab_for_you
                    "trending" -> R.string.explore_tab_trending
                    else -> R.string.explore_tab_free
                }
                // The pair carries the mapped code, and the routing below matches on that mapped
                // value rather than the raw tab code.
                add(tabCode.mapToListCode() to titleString)
            }
        }.map { (codeToSubmit, title) ->
            when (codeToSubmit) {
                "article_trending_rank" -> {
                    ExploreTabItem(text = title, code = codeToSubmit, scope = scope, data = getArticlesPager(::getForYouTrendingContent))
                }
                "article-recommendations" -> {
                    ExploreTabItem(text = title, code = codeToSubmit, scope = scope, data = getArticlesPager(::getRecommendedContent))
                }
                else -> {
                    // The lambda captures this tab's code so each pager keeps fetching its own
                    // list.
                    ExploreTabItem(text = title, code = codeToSubmit, scope = scope, data = getArticlesPager({ page -> getArticlesContent(codeToSubmit, page) }))
                }
            }
        }
    }

    /**
     * Uses the same routing as getTabs, so a single tab's content can be fetched outside a pager.
     */
    suspend fun getArticlesContent(type: ExploreTab, page: Int): List<ArticleItemDto> = when (type) {
        is ArticlesTab -> {
            when (type.listCode) {
                "article_trending_rank" -> getForYouTrendingContent(page)
                "article-recommendations" -> getRecommendedContent(page)
                else -> getArticlesContent(code = type.listCode, page)
            }
        }
        is LatestNewsTab -> getLatestNewsContent(page)
    }

    internal suspend fun getArticlesContent(code: String, page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getCurrentNewsstandId()
        // Recorded before the request, so the event is logged even when the call then fails.
        exploreAnalytics.trackEventArticleExplorePagination(page)
        return featuredArticlesService.get().getArticlesByListCode(
            newsstandId = newsstandId,
            listOrigin = code,
            page = page,
            size = PAGE_SIZE
        )
    }

    internal suspend fun getForYouTrendingContent(page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getCurrentNewsstandId()
        exploreAnalytics.trackEventArticleExplorePagination(page)
        return featuredArticlesService.get().getTrendingArticles(
            newsstandId = newsstandId,
            userId = userRepository.getUserId(),
            origin = "article_trending_rank",
            page = page,
            size = PAGE_SIZE
        )
    }

    /**
     * Unlike the other fetchers, this one needs no newsstand id and records no analytics event;
     * the language comes from configuration.
     */
    internal suspend fun getLatestNewsContent(page: Int): List<ArticleItemDto> = latestNewsService.get().getLatestNews(
        language = configurationRepository.getLanguage(),
        page = page,
        count = PAGE_SIZE
    )

    internal suspend fun getRecommendedContent(page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getCurrentNewsstandId()
        exploreAnalytics.trackEventArticleExplorePagination(page)
        return featuredArticlesService.get().getRecommendedArticles(
            newsstandId = newsstandId,
            userId = userRepository.getUserId(),
            page = page,
            size = PAGE_SIZE
        )
    }

    private inner class StoriesSource(
        val fetchData: suspend (Int) -> List<ArticleItemDto>
    ) : PagingSource<Int, ArticleDetails>() {

        /**
         * Returns the key of the page nearest the anchor (its prevKey plus one); an anchor in page
         * 3 gives prevKey 2, so 3. On page 1 prevKey is null, so refresh falls back to page 1 in
         * load.
         */
        override fun getRefreshKey(
            state: PagingState<Int, ArticleDetails>
        ): Int? = state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, ArticleDetails> {
            // The first load has no key, so numbering starts at 1.
            val index = params.key ?: 1
            return try {
                val stories = fetchData(index).toStoryViewList()
                // A next page is offered only when the page came back full: with loadSize 40, 40
                // items yields nextKey index+1, while 25 items ends paging.
                LoadResult.Page(
                    data = stories,
                    prevKey = if (index == 1) null else index - 1,
                    nextKey = if (stories.size == params.loadSize) index + 1 else null
                )
            } catch (e: Exception) {
                // Any exception from fetching or conversion becomes an error result that shows up
                // in the pager's load state instead of being thrown.
                LoadResult.Error(e)
            }
        }
    }
}
