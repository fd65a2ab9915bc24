package com.calnovo.services.model.response

/**
 * An article as the featured-articles and latest-news services send it. isSaved is null when the
 * request named no reader.
 */
data class ArticleItemDto(
    val id: String,
    val title: String,
    val excerpt: String?,
    val section: String?,
    val publicationId: Int,
    val publicationName: String?,
    val issueId: Int,
    val issueName: String?,
    val image: String?,
    val readingTime: Int,
    val isSaved: Boolean?
)
