/*
 * Lists the layout variants an article card can take.
 */
package com.calnovo.app.base.presentation.components

enum class ArticleCardType {
    HORIZONTAL, SQUARE
}
