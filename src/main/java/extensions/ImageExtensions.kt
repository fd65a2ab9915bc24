package extensions

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import eg.ImageLoader

fun ImageView.load(url: String) {
    ImageLoader.load(this, url)
}

fun ImageView.loadImage(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}
