/*
 * Adds ImageView shortcuts that hand a URL, or a Uri as its string form, to ImageLoader.
 */
package extensions

import android.net.Uri
import android.widget.ImageView
import eg.ImageLoader

fun ImageView.load(url: String) {
    ImageLoader.load(this, url)
}

fun ImageView.loadImage(uri: Uri) {
    ImageLoader.loadImage(this, uri.toString())
}
