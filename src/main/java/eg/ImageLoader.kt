/*
 * Loads a URL into an ImageView with Glide, tied to the view's lifecycle; load is an alias.
 */
package eg

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {

    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun load(view: ImageView, url: String) = loadImage(view, url)
}
