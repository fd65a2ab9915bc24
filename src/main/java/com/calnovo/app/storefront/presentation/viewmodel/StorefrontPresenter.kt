/*
 * Loads the current newsstand's storefront and turns it into rows for StorefrontView.
 * loadStorefront shows loading, runs the request on the main scope, maps the result with toItems
 * and toListItems, and ends with showStorefront or showEmpty. The service is taken from its
 * ServiceProvider on every load.
 */
package com.calnovo.app.storefront.presentation.viewmodel

import basemodel.BaseItem
import categorymodel.StorefrontCategory
import ch.StorefrontService
import com.calnovo.app.explore.domain.toStoryViewList
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.StorefrontListDto
import contract.StorefrontView
import contract.StorefrontViewActions
import eg.StringUtils
import itemmodel.StorefrontTitleItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import md.TocStory
import sg.Issue
import sg.ListItem
import sh.ServiceProvider
import storefrontmodel.StorefrontBannerItem
import storefrontmodel.StorefrontBanners
import storefrontmodel.StorefrontCategories
import storefrontmodel.StorefrontHeaderItem
import storefrontmodel.StorefrontSectionItem
import tg.NewsstandsRepository
import javax.inject.Inject

class StorefrontPresenter @Inject constructor(
    private val view: StorefrontView,
    private val storefrontService: ServiceProvider<StorefrontService>,
    private val newsstandsRepository: NewsstandsRepository,
) : StorefrontViewActions {

    /**
     * MainScope uses the main dispatcher, so the view calls after the request run on the main
     * thread.
     */
    private val scope = MainScope()

    override fun loadStorefront() {
        view.showLoading()
        // Each call launches its own coroutine, so two quick pulls run two requests and each ends
        // in its own show call.
        scope.launch {
            // A failed request shows the same empty view as a storefront with nothing in it.
            val items = try {
                storefrontService.get()
                    .getStorefront(newsstandsRepository.getCurrentNewsstandId())
                    .toItems()
            } catch (e: Exception) {
                emptyList()
            }
            // A storefront whose parts were all left out counts as empty too and gets showEmpty.
            if (items.isEmpty()) view.showEmpty() else view.showStorefront(items)
        }
    }

    /**
     * Banners first, then categories, then the lists in the server's order. Empty parts are left
     * out.
     */
    private fun StorefrontDto.toItems(): List<BaseItem> = buildList {
        // Each banner image is made absolute through StringUtils.toImageUrl; a null image stays
        // null.
        if (banners.isNotEmpty()) {
            add(StorefrontBanners(banners.map {
                StorefrontBannerItem(
                    it.imageMobile?.let(StringUtils::toImageUrl),
                    it.imageTabletPortrait?.let(StringUtils::toImageUrl),
                    it.imageTabletLandscape?.let(StringUtils::toImageUrl),
                    it.title
                )
            }))
        }
        if (categories.isNotEmpty()) {
            add(StorefrontCategories(categories.map { StorefrontCategory(it.id, it.name) }))
        }
        // A list whose items map to nothing is dropped along with its title.
        lists.forEach { list ->
            val items = list.toListItems()
            if (items.isNotEmpty()) {
                // layout picks the row class: "header" and "section" have their own, and any other
                // layout, such as "title", becomes a StorefrontTitleItem.
                add(
                    when (list.layout) {
                        "header" -> StorefrontHeaderItem(list.name, list.code, list.type, items)
                        "section" -> StorefrontSectionItem(list.name, list.code, list.type, items)
                        else -> StorefrontTitleItem(list.name, list.code, list.type, items)
                    }
                )
            }
        }
    }

    /**
     * type chooses which item list is read; any type other than "article" or "toc_article" reads
     * issues, so an unknown type shows the issues list.
     */
    private fun StorefrontListDto.toListItems(): List<ListItem> = when (type) {
        "article" -> articles.toStoryViewList()
        "toc_article" -> tocStories.map {
            // Arguments follow TocStoryDto's field order, and images go in as sent, not through
            // toImageUrl.
            TocStory(
                it.id, it.issueId, it.publicationId, it.title, it.excerpt, it.section,
                it.readingTime, it.imagePortrait, it.imageLandscape, it.isSaved
            )
        }
        else -> issues.map { Issue(it.id, it.publicationId, it.publicationName, it.issueName, it.cover) }
    }
}
