/*
 * ExploreTab has two cases: one featured list named by listCode, or the latest news.
 */
package com.calnovo.app.explore.model

/**
 * What the explore screen was asked to show: one featured list, or the latest news.
 */
sealed class ExploreTab

data class ArticlesTab(val listCode: String) : ExploreTab()

data object LatestNewsTab : ExploreTab()
