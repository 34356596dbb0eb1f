/*
 * A card view that shows one star contestant: an avatar with rounded corners, the name, and a
 * rating percentage whose text and background colors come from the rating. Setting contestant
 * binds the views, and setHighlight switches the card background between yellow and white. Picasso
 * and the string resources come lazily from the app injector, so they are first resolved when a
 * contestant is bound.
 */
package com.daldevo.jokes

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.di.appInjector
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation as BorderTransform
import app.localization.StringResources
import app.viewids.ViewIds
import com.daldevo.hq.R
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

class StarContestantView(context: Context,
                         attrs: AttributeSet? = null,
                         defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved on first access, which is the first bind, not at construction.
   */
  private val picassoLazy = lazy { appInjector().picasso() }
  private val hqStringsLazy = lazy { appInjector().stringResources() }
  private val colorEvaluator = ArgbEvaluator()
  private val yellowColor by lazy { ContextCompat.getColor(context, R.color.hq_yellow) }
  private val purpleColor by lazy { ContextCompat.getColor(context, R.color.star_background) }
  private val orangeColor by lazy { ContextCompat.getColor(context, R.color.words_orange) }
  private val greenColor by lazy { ContextCompat.getColor(context, R.color.jokes_green) }
  private val picasso: Picasso by picassoLazy
  private val hqStrings: StringResources by hqStringsLazy

  init {
    FrameLayout.inflate(context, R.layout.star_contestant_view, this)
  }

  /**
   * Assigning null keeps the views as last bound; only non-null values are rendered.
   */
  var contestant: StarContestantData? = null
    set(value) {
      field = value
      value?.let { bindContestant(it) }
    }

  fun setHighlight(highlight: Boolean) {
    (findViewById<CardView>(ViewIds.contestantCardView)).setCardBackgroundColor(
        if (highlight) yellowColor else Color.WHITE)
  }

  private fun bindContestant(contestant: StarContestantData) {
    picasso.load(contestant.avatarUrl)
        .apply {
          fit()
          // A margin of zero puts the rounded corners right at the image edge.
          transform(BorderTransform(resources.getDimensionPixelSize(R.dimen.contestant_image_round), 0))
        }
        .into(findViewById<ImageView>(ViewIds.contestantImageView))

    findViewById<TextView>(ViewIds.contestantNameView).text = contestant.name
    findViewById<TextView>(ViewIds.contestantRatingView).apply {
      // The rating is read as a fraction: 0.873 times 100 is 87.3, which rounds to 87 and is
      // passed to ratingPercent as a string.
      text = hqStrings.ratingPercent((contestant.rating * 100).roundToInt().toString())
      setTextColor(pickRatingColor(contestant.rating, true))
      backgroundTintList = ColorStateList.valueOf(pickRatingColor(contestant.rating, false))
    }

  }

  // Blends purple -> orange -> green by rating, then shifts saturation or brightness for text/background
  private fun pickRatingColor(rating: Float, forText: Boolean): Int {
    // For example, 0.25 blends halfway from purple to orange, then adds 0.55 saturation for text.
    // 0.75 blends halfway from orange to green, then lowers value by 0.35 for text or raises it by
    // 0.2 for the background. Exactly 0.5 gives pure orange through the first branch.
    return if (rating <= 0.5f) {
      (colorEvaluator.evaluate(rating * 2f, purpleColor, orangeColor) as Int).let {
        it.adjustSaturation(if (forText) 0.55f else -0.45f)
      }
    } else {
      (colorEvaluator.evaluate((rating - 0.5f) * 2f, orangeColor, greenColor) as Int).let {
        it.adjustValue(if (forText) -0.35f else 0.2f)
      }
    }
  }

}
