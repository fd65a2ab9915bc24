package nf

// Names under which the app's code reads parts of the R class that aapt2 generates.
typealias StringResources = R.string
typealias Id = R.id
typealias ArticleDrawables = R.drawable
typealias ColorRes = R.color
