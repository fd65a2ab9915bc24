package com.calnovo.styles

// primaryTextColor is read with ContextCompat.getColor, so it is a colour resource.
typealias ThemeAttrs = nf.R.color
typealias ThemeStyles = nf.R.style
