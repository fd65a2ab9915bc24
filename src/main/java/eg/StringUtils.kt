/*
 * Image helpers used for storefront banners; toImageUrl and formatImageUrl give the same result.
 */
package eg

import android.net.Uri

object StringUtils {

    /**
     * Base of the relative image values of the data; the application sets it at start.
     */
    var imageBaseUrl: String = ""

    /**
     * True for null and for an empty string, but not for blank text such as " ".
     */
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /**
     * An absolute value (one with a scheme) is kept; any other is taken relative to imageBaseUrl.
     * Example: "cover.png" with base "file:///android_asset/images/" gives
     * "file:///android_asset/images/cover.png".
     */
    fun toImageUrl(image: String): String =
        if (Uri.parse(image).scheme != null) image else imageBaseUrl + image

    fun formatImageUrl(image: String): String = toImageUrl(image)
}
