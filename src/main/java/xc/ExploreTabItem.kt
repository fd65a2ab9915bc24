/*
 * Pairs a tab's string-resource title and list code with the paged article flow from its Pager.
 */
package xc

import androidx.annotation.StringRes
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import sg.ArticleDetails

/**
 * One explore tab: its title, the list code it shows and its articles, paged and kept for as long
 * as [scope] lives, so a tab shown again does not reload from the first page.
 */
class ExploreTabItem(
    @get:StringRes val text: Int,
    val code: String,
    data: Pager<Int, ArticleDetails>,
    scope: CoroutineScope
) {
    /**
     * cachedIn shares one cached stream among collectors; collecting data.flow directly would
     * start a new paging run for each collector.
     */
    val articles: Flow<PagingData<ArticleDetails>> = data.flow.cachedIn(scope)
}
