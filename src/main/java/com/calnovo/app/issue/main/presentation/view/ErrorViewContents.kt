/*
 * Holds the string and drawable resource ids an error view displays, plus the retry block that
 * receives a View.
 */
package com.calnovo.app.issue.main.presentation.view

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorViewContents(
    @StringRes
    val title: Int,
    @StringRes
    val message: Int? = null,
    @StringRes
    val buttonLabel: Int? = null,
    @DrawableRes
    val image: Int,
    val tryAgainBlock: ((view: View) -> Unit),
)
