/*
 * Reads orientation from the context's current configuration; anything other than landscape gives
 * false.
 */
package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Configuration

object UIUtilsSDK {

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
