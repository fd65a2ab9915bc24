/*
 * StorefrontPresenter reads these: banner images go through StringUtils.toImageUrl, and each
 * list's type decides which one of issues, articles and tocStories is read, so the other two may
 * be empty.
 */
package com.calnovo.services.model.response

/**
 * A newsstand's storefront as the storefront service sends it: banners, categories and titled
 * lists. A list holds the items of its type ("issue", "article" or "toc_article") and is shown in
 * its layout ("title", "header" or "section").
 */
data class StorefrontDto(
    val newsstandId: Int,
    val banners: List<StorefrontBannerDto>,
    val categories: List<StorefrontCategoryDto>,
    val lists: List<StorefrontListDto>
)

/**
 * Any field may be null; a null image stays null in StorefrontBannerItem.
 */
data class StorefrontBannerDto(
    val title: String?,
    val imageMobile: String?,
    val imageTabletPortrait: String?,
    val imageTabletLandscape: String?
)

data class StorefrontCategoryDto(val id: Int, val name: String)

/**
 * A layout other than "header" or "section" is shown as a title list.
 */
data class StorefrontListDto(
    val code: String,
    val name: String,
    val type: String,
    val layout: String,
    val issues: List<IssueDto>,
    val articles: List<ArticleItemDto>,
    val tocStories: List<TocStoryDto>
)

data class IssueDto(
    val id: Int,
    val publicationId: Int,
    val publicationName: String,
    val issueName: String,
    val cover: String
)

/**
 * readingTime is a nullable string here, while ArticleItemDto's is an Int.
 */
data class TocStoryDto(
    val id: String,
    val issueId: Int,
    val publicationId: Int,
    val title: String,
    val excerpt: String,
    val section: String,
    val readingTime: String?,
    val imagePortrait: String,
    val imageLandscape: String,
    val isSaved: Boolean?
)
