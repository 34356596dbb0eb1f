/*
 * Fills a first-place winner row from a WinnerUiData: an avatar, up to three rounded-corner
 * photos, the name and a yay count. Each view is looked up lazily on first use and then reused on
 * later binds. bind casts the untyped item, loads each image through the shared Picasso instance
 * and sets the two texts.
 */
package com.daldevo.cameraroll

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.util.dpToPx
import app.util.Preconditions.unsafeCast

class EpisodeWinnerViewHolder(private val picasso: Picasso, private val view: View) : BaseViewHolder(view) {
    /**
     * Lazy, so the dp-to-pixel conversion runs on first use rather than at construction; the
     * radius is 5 dp and the margin is zero.
     */
    private val cornersTransformation: jp.wasabeef.picasso.transformations.RoundedCornersTransformation by lazy {
        jp.wasabeef.picasso.transformations.RoundedCornersTransformation(context().dpToPx(5), 0)
    }
    private val largePicture: AppCompatImageView by lazy {
        view.findViewById<AppCompatImageView>(R.id.hqxEpisodeWinnerLargePicture)
    }
    private val smallPictureOne: AppCompatImageView by lazy {
        view.findViewById<AppCompatImageView>(R.id.hqxEpisodeWinnerSmallPictureOne)
    }
    private val smallPictureTwo: AppCompatImageView by lazy {
        view.findViewById<AppCompatImageView>(R.id.hqxEpisodeWinnerSmallPictureTwo)
    }
    private val username: AppCompatTextView by lazy {
        view.findViewById<AppCompatTextView>(R.id.hqxEpisodeWinnerFirstPlaceUsername)
    }
    private val avatar: CircleImageView by lazy {
        view.findViewById<CircleImageView>(R.id.hqxEpisodeWinnerAvatar)
    }
    private val yayCount: AppCompatTextView by lazy {
        view.findViewById<AppCompatTextView>(R.id.hqxEpisodeWinnerYayCount)
    }

    override fun bind(item: Any?, position: Int) {
        // A null item returns before any load, so the views keep whatever the previous bind put in
        // them.
        if (item == null) return
        // The item must be a WinnerUiData. Its components are taken by position, so reordering
        // that class's properties would swap these values.
        val (avatarUrl, name, photoUrls, yayCount) = unsafeCast<WinnerUiData>(item)

        picasso
            .load(avatarUrl)
            .into(avatar)

        // getOrNull avoids an index exception when fewer than three URLs are given; the missing
        // slot is then loaded with a null URL.
        picasso
            .loadAndRoundCorners(photoUrls.getOrNull(0), cornersTransformation)
            .into(largePicture)

        picasso
            .loadAndRoundCorners(photoUrls.getOrNull(1), cornersTransformation)
            .into(smallPictureOne)

        picasso
            .loadAndRoundCorners(photoUrls.getOrNull(2), cornersTransformation)
            .into(smallPictureTwo)

        this.username.text = name
        this.yayCount.text = yayCount
    }
}
