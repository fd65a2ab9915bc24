package config

typealias BoolResources = nf.R.bool
