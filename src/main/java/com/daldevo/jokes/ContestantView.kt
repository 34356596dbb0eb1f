/*
 * Shows one jokes-game contestant as a card with a rounded avatar, a name, and colors that flip
 * when the contestant is eliminated. The layout is inflated once at construction, and each
 * non-null assignment to `contestant` rebinds those views.
 */
package com.daldevo.jokes

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.daldevo.hq.R
import com.daldevo.model.JokeContestant
import app.di.appInjector
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation as BorderTransform

/** View for displaying contestant info for the jokes game. */
class ContestantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val picassoLazy by lazy {
        appInjector().picasso()
    }

    // color used to mark an eliminated contestant
    private val redColorLazy by lazy {
        ContextCompat.getColor(context, R.color.star_background)
    }

    var contestant: JokeContestant? = null
        set(value) {
            field = value

            // Assigning null stores null but leaves the previously bound avatar, name and colors
            // on screen.
            value?.also(::bindContestant)
        }

    init {
        // Adds the layout's children to this view, so the findViewById lookups in bindContestant
        // depend on this having run first.
        inflate(context, R.layout.joke_contestant_view, this)
    }

    private fun bindContestant(contestant: JokeContestant) {
        picassoLazy.load(contestant.avatarUrl)
            .fit()
            .transform(BorderTransform(resources.getDimensionPixelSize(R.dimen.contestant_image_round), 0))
            .into(findViewById<ImageView>(R.id.contestantImageView))
        findViewById<TextView>(R.id.contestantNameView).text = contestant.name

        // An eliminated contestant gets the colored card with white text; any other gets a white
        // card with black text.
        findViewById<CardView>(R.id.contestantCardView).setCardBackgroundColor(if (contestant.eliminated) redColorLazy else Color.WHITE)
        findViewById<TextView>(R.id.contestantNameView).setTextColor(if (contestant.eliminated) Color.WHITE else Color.BLACK)
    }
}
