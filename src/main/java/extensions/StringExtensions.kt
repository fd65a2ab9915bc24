/*
 * Small string helpers: a null-or-blank test, and two image helpers that both build their address
 * with StringUtils.toImageUrl.
 */
package extensions

import android.net.Uri
import eg.StringUtils

/**
 * True for null, empty or whitespace-only text, e.g. both null and "  " give true.
 */
fun isBlankOrNull(value: String?): Boolean = value.isNullOrBlank()

/**
 * The URI of an image value of the data (see StringUtils.toImageUrl), or null for a blank one.
 */
fun String.parseUri(): Uri? = if (isBlank()) null else Uri.parse(StringUtils.toImageUrl(this))

/**
 * The URL an image value of the data is loaded from.
 */
fun String.dbToResolution(): String = StringUtils.toImageUrl(this)
