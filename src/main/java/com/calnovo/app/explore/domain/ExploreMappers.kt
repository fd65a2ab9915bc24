/*
 * Maps explore codes and article responses to the app's list models; StorefrontPresenter uses
 * toStoryViewList for its "article" lists.
 */
package com.calnovo.app.explore.domain

import com.calnovo.services.model.response.ArticleItemDto
import ef.ArticleSummary
import sg.ArticleDetails

/**
 * Turns a configured explore tab code into the code of the server's list it shows. Unknown codes
 * are taken as list codes already.
 */
fun String.mapToListCode(): String = when (this) {
    "for_you_trending" -> "article_trending_rank"
    "recommended_articles" -> "article-recommendations"
    "most_read" -> "article_most_read"
    "free" -> "article_free"
    "trending" -> "article_trending"
    else -> this
}

/**
 * Keeps order and size. A null excerpt or image becomes an empty string, null issue and
 * publication names stay null, and the response's section is dropped.
 */
fun List<ArticleItemDto>.toStoryViewList(): List<ArticleDetails> = map {
    ArticleSummary(
        uniqueStoryId = it.id,
        title = it.title,
        excerpt = it.excerpt.orEmpty(),
        issue = it.issueName,
        publication = it.publicationName,
        issueId = it.issueId,
        publicationId = it.publicationId,
        readingTime = it.readingTime,
        isSaved = it.isSaved,
        thumbnail = it.image.orEmpty()
    )
}
