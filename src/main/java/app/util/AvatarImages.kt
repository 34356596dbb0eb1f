/*
 * Loads an avatar into an ImageView with Picasso, or shows a local drawable instead when the URL
 * is blank.
 */
package app.util

import android.widget.ImageView
import app.res.DrawableRes
import com.squareup.picasso.Picasso

fun Picasso.showAvatar(
    imageView: ImageView,
    avatarUrl: String,
    placeholderReplacement: Int = DrawableRes.default_avatar
) {
    if (avatarUrl.isBlank()) {
        imageView.setImageResource(placeholderReplacement)
    } else {
        this.load(avatarUrl).into(imageView)
    }
}
