/*
 * Stands in for the app's content server (its storefront, featured-articles and latest-news
 * endpoints), which this project can't reach. It answers the same service calls from the data in
 * stub-server.json on the class path: publications with their newsstand and language, issues,
 * articles, readers (interests, read and saved articles) and newsstands (storefront and featured
 * lists). Images are file names under assets/images/.
 */
package com.calnovo.stubs

import ch.FeaturedArticlesService
import ch.LatestNewsService
import ch.StorefrontService
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.IssueDto
import com.calnovo.services.model.response.StorefrontBannerDto
import com.calnovo.services.model.response.StorefrontCategoryDto
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.StorefrontListDto
import com.calnovo.services.model.response.TocStoryDto
import org.json.JSONArray
import org.json.JSONObject

class StubServer(data: JSONObject) : FeaturedArticlesService, LatestNewsService, StorefrontService {

    private val publications = data.getJSONArray("publications").objects().associateBy { it.getInt("id") }
    private val issues = data.getJSONArray("issues").objects().associateBy { it.getInt("id") }
    private val articles = data.getJSONArray("articles").objects().associateBy { it.getString("id") }
    private val users = data.getJSONArray("users").objects().associateBy { it.getString("id") }
    private val newsstands = data.getJSONArray("newsstands").objects().associateBy { it.getInt("id") }

    override suspend fun getArticlesByListCode(newsstandId: Int, listOrigin: String, page: Int, size: Int) =
        featuredList(newsstandId, listOrigin).page(page, size).map { it.toArticle(null) }

    override suspend fun getTrendingArticles(newsstandId: Int, userId: String?, origin: String, page: Int, size: Int): List<ArticleItemDto> {
        val read = readerList(userId, "read")
        return featuredList(newsstandId, origin).filterNot { it.getString("id") in read }.page(page, size).map { it.toArticle(userId) }
    }

    /** The newsstand's newest articles in the reader's interests that the reader has not read. */
    override suspend fun getRecommendedArticles(newsstandId: Int, userId: String?, page: Int, size: Int): List<ArticleItemDto> {
        newsstand(newsstandId)
        val interests = readerList(userId, "interests")
        val read = readerList(userId, "read")
        return articles.values
            .filter { it.publication().getInt("newsstand") == newsstandId && it.getString("section") in interests }
            .filterNot { it.getString("id") in read }
            .sortedByDescending { it.getString("date") }
            .page(page, size).map { it.toArticle(userId) }
    }

    override suspend fun getLatestNews(language: String, page: Int, count: Int) = articles.values
        .filter { it.publication().getString("language") == language }
        .sortedByDescending { it.getString("date") }
        .page(page, count).map { it.toArticle(null) }

    override suspend fun getStorefront(newsstandId: Int): StorefrontDto {
        val newsstand = newsstand(newsstandId)
        return StorefrontDto(
            newsstandId = newsstandId,
            banners = newsstand.getJSONArray("banners").objects().map {
                StorefrontBannerDto(
                    title = it.optString("title", null),
                    imageMobile = it.optString("imageMobile", null),
                    imageTabletPortrait = it.optString("imageTabletPortrait", null),
                    imageTabletLandscape = it.optString("imageTabletLandscape", null)
                )
            },
            categories = newsstand.getJSONArray("categories").objects().map {
                StorefrontCategoryDto(it.getInt("id"), it.getString("name"))
            },
            lists = newsstand.getJSONArray("lists").objects().map { list ->
                val type = list.getString("type")
                val items = list.getJSONArray("items")
                StorefrontListDto(
                    code = list.getString("code"),
                    name = list.getString("name"),
                    type = type,
                    layout = list.getString("layout"),
                    issues = if (type == "issue") items.values { getInt(it) }.map { issues.getValue(it).toIssue() } else emptyList(),
                    articles = if (type == "article") items.values { getString(it) }.map { articles.getValue(it).toArticle(null) } else emptyList(),
                    tocStories = if (type == "toc_article") items.values { getString(it) }.map { articles.getValue(it).toTocStory() } else emptyList()
                )
            }
        )
    }

    private fun newsstand(id: Int) = newsstands[id] ?: throw NoSuchElementException("Unknown newsstand $id")

    /** A list the newsstand's editors keep; a code they keep no list under has no articles. */
    private fun featuredList(newsstandId: Int, code: String) =
        newsstand(newsstandId).getJSONObject("featured").optJSONArray(code)?.values { getString(it) }.orEmpty()
            .map { articles.getValue(it) }

    private fun readerList(userId: String?, name: String) =
        userId?.let { users[it] }?.getJSONArray(name)?.values { getString(it) }.orEmpty()

    private fun JSONObject.issue() = issues.getValue(getInt("issue"))

    private fun JSONObject.publication() = publications.getValue(issue().getInt("publication"))

    private fun JSONObject.toIssue() = publications.getValue(getInt("publication")).let { publication ->
        IssueDto(getInt("id"), publication.getInt("id"), publication.getString("name"), getString("name"), getString("cover"))
    }

    /** isSaved is known only when the request names a reader. */
    private fun JSONObject.toArticle(userId: String?) = ArticleItemDto(
        id = getString("id"),
        title = getString("title"),
        excerpt = optString("excerpt", null),
        section = optString("section", null),
        publicationId = publication().getInt("id"),
        publicationName = publication().getString("name"),
        issueId = issue().getInt("id"),
        issueName = issue().getString("name"),
        image = optString("image", null),
        readingTime = getInt("minutes"),
        isSaved = userId?.let { getString("id") in readerList(it, "saved") }
    )

    private fun JSONObject.toTocStory() = toArticle(null).let {
        TocStoryDto(
            id = it.id,
            issueId = it.issueId,
            publicationId = it.publicationId,
            title = it.title,
            excerpt = it.excerpt.orEmpty(),
            section = it.section.orEmpty(),
            readingTime = "${it.readingTime} min",
            imagePortrait = it.image.orEmpty(),
            imageLandscape = it.image.orEmpty(),
            isSaved = null
        )
    }

    companion object {
        fun fromClassPath() = StubServer(
            JSONObject(StubServer::class.java.getResourceAsStream("/stub-server.json")!!.bufferedReader().use { it.readText() })
        )

        private fun JSONArray.objects() = values { getJSONObject(it) }

        private fun <T> JSONArray.values(item: JSONArray.(Int) -> T) = (0 until length()).map { item(it) }

        /** Pages are 1-based. */
        private fun <T> List<T>.page(page: Int, size: Int) = drop((page - 1) * size).take(size)
    }
}
