package resources

typealias StringResources = nf.R.string
typealias ArticleDrawables = nf.R.drawable
