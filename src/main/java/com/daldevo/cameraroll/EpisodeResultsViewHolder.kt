/*
 * Binds one results card: it loads an avatar through Picasso, sets the name and yay-count text,
 * then fills six fixed photo slots from the model's photo list. Each slot is a photo, a heart and
 * a yay label. All three are looked up by id on first access and reused on every later bind. Slots
 * with no matching photo entry show a placeholder drawable with the heart deactivated and the yay
 * label hidden.
 */
package com.daldevo.cameraroll

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation as BorderTransform
import app.util.dpToPx
import app.util.Preconditions.unsafeCast
import app.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class EpisodeResultsViewHolder(private val picasso: Picasso,
                               private val view: View) : BaseViewHolder(view) {

    /**
     * Each lazy lookup runs findViewById once, on first access, so a recycled holder does not
     * search the view tree again on rebind.
     */
    private val heart1 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart1) }
    private val heart2 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart2) }
    private val heart3 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart3) }
    private val heart4 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart4) }
    private val heart5 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart5) }
    private val heart6 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsHeart6) }

    private val photo1 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto1) }
    private val photo2 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto2) }
    private val photo3 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto3) }
    private val photo4 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto4) }
    private val photo5 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto5) }
    private val photo6 by lazy { view.findViewById<ImageView>(ResourceIds.hqxEpisodeYourResultsPhoto6) }

    private val username by lazy { view.findViewById<AppCompatTextView>(ResourceIds.hqxEpisodeYourResultsFirstPlaceUsername) }

    private val yay1 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay1) }
    private val yay2 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay2) }
    private val yay3 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay3) }
    private val yay4 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay4) }
    private val yay5 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay5) }
    private val yay6 by lazy { view.findViewById<TextView>(ResourceIds.hqxEpisodeYourResultsYay6) }

    private val yayCount by lazy { view.findViewById<AppCompatTextView>(ResourceIds.hqxEpisodeYourResultsYayCount) }

    private val avatar by lazy { view.findViewById<CircleImageView>(ResourceIds.hqxEpisodeYourResultsAvatar) }

    /**
     * These three lists are index-aligned: slot i in photoViews pairs with heartViews[i] and
     * yayViews[i]. bind indexes the other two while iterating this one, so they need at least as
     * many entries.
     */
    private val photoViews by lazy {
        listOf(photo1, photo2, photo3, photo4, photo5, photo6)
    }

    private val heartViews by lazy {
        listOf(heart1, heart2, heart3, heart4, heart5, heart6)
    }

    private val yayViews by lazy {
        listOf(yay1, yay2, yay3, yay4, yay5, yay6)
    }

    /**
     * Five dp is converted to pixels once and used as the corner radius with a margin of 0. The
     * result is shared by every photo load.
     */
    private val borderTransform by lazy {
        val borderSizePx = context().dpToPx(5)
        BorderTransform(borderSizePx, 0)
    }

    override fun bind(model: Any?, adapterPosition: Int) {
        // bind expects the model to be a YourResultsUiData.
        val data = unsafeCast<YourResultsUiData>(model)

        val avatarUrl = data.avatarUrl
        val name = data.name
        val photos = data.photos
        val yays = data.yayCount

        picasso
            .load(avatarUrl)
            .into(avatar)

        this.username.text = name

        this.yayCount.text = yays

        // getOrNull turns missing indexes into null: a two-photo list fills slots 0 and 1 and
        // empties slots 2 to 5. Entries past the sixth are ignored.
        photoViews.forEachIndexed { index, imageView ->
            val photoUiData = photos.getOrNull(index)

            val heartView = this.heartViews[index]
            // The heart follows whether an entry exists, not whether it has a URL, so an entry
            // with a null photoUrl still activates it.
            heartView.isActivated = photoUiData != null

            val yayView = this.yayViews[index]
            yayView.visibility = if (photoUiData != null) View.VISIBLE else View.GONE

            val photoUrl = photoUiData?.photoUrl
            if (photoUrl != null) {
                picasso.loadAndRoundCorners(photoUrl, borderTransform).into(imageView)
            } else {
                // Cancelling first stops a load started by an earlier bind of this recycled view
                // from later overwriting the placeholder.
                picasso.cancelRequest(imageView)
                imageView.setImageResource(DrawableIds.hqx_your_results_empty_bg)
            }

            // The text is only set when yay is non-null. Otherwise the visible label keeps
            // whatever text a previous bind left.
            photoUiData?.yay?.let {
                yayView.text = it
            }
        }
    }

}
