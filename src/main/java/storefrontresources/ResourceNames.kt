package storefrontresources

typealias StringResources = nf.R.string
