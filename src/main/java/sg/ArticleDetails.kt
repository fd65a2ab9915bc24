package sg

/**
 * What the explore pager yields: the article summary a card shows.
 */
typealias ArticleDetails = ef.ArticleSummary
