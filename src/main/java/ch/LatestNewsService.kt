/*
 * Latest news by language, served through ServicesModule like the other services.
 */
package ch

import com.calnovo.services.model.response.ArticleItemDto

interface LatestNewsService {
    /** The newest articles in the language, newest first; pages are 1-based. */
    suspend fun getLatestNews(language: String, page: Int, count: Int): List<ArticleItemDto>
}
