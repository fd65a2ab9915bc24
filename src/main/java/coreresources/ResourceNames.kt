package coreresources

typealias BoolResources = nf.R.bool
