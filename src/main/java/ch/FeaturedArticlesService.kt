/*
 * Declares the featured article lists of a newsstand; ServicesModule backs it with the one
 * StubServer.
 */
package ch

import com.calnovo.services.model.response.ArticleItemDto

/**
 * Featured article lists of a newsstand. Pages are 1-based and hold at most size articles.
 */
interface FeaturedArticlesService {
    suspend fun getArticlesByListCode(newsstandId: Int, listOrigin: String, page: Int, size: Int): List<ArticleItemDto>

    /** The ranking named by origin, without what the reader has already read. */
    suspend fun getTrendingArticles(newsstandId: Int, userId: String?, origin: String, page: Int, size: Int): List<ArticleItemDto>

    /**
     * userId may be null; the articles' isSaved is then null, as ArticleItemDto notes.
     */
    suspend fun getRecommendedArticles(newsstandId: Int, userId: String?, page: Int, size: Int): List<ArticleItemDto>
}
