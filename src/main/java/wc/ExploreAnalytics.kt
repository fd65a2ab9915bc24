/*
 * Turns an explore page number into a tracked event: the number goes into a one-entry map under
 * "page", so page 3 gives the parameters {page=3}.
 */
package wc

import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject

class ExploreAnalytics @Inject constructor(private val eventManager: EventManager) {

    fun trackEventArticleExplorePagination(page: Int) {
        eventManager.trackEvent(EVENT_PAGINATION, mapOf("page" to page))
    }

    companion object {
        const val EVENT_PAGINATION = "article_explore_pagination"
    }
}
