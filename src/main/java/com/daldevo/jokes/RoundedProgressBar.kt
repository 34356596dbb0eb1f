/*
 * A FrameLayout that inflates two CardViews, a background track and a fill bar, and shows progress
 * by sliding the fill bar along one axis instead of resizing it. A horizontal bar shifts left by
 * width*(1-progress) and a vertical one shifts down by height*(1-progress), so progress 1 means no
 * offset. XML attributes set the colors, radius, orientation and an optional starting progress.
 * Every onLayout pass recomputes the offset from the real size, so progress set before measurement
 * is reapplied once sizes are known.
 */
package com.daldevo.jokes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.daldevo.hq.R
import com.daldevo.jokes.RoundedProgressBar.Orientation.HORIZONTAL
import com.daldevo.jokes.RoundedProgressBar.Orientation.VERTICAL

class RoundedProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  enum class Orientation {
    HORIZONTAL,
    VERTICAL
  }

  /**
   * Null when XML gave no progress or a negative one; otherwise it sets the first translation.
   */
  private var initialProgress: Float? = null

  var roundedProgressBarColor: Int = ContextCompat.getColor(context, R.color.hq_yellow)
    set(value) {
      field = value
      findViewById<CardView>(R.id.roundedProgressBar).setCardBackgroundColor(value)
      invalidate()
    }

  var roundedProgressBarBackgroundColor: Int = ContextCompat.getColor(context, R.color.white_alpha_50)
    set(value) {
      field = value
      findViewById<CardView>(R.id.roundedProgressBarBackground).setCardBackgroundColor(value)
      invalidate()
    }

  /**
   * Changing this only invalidates; the new axis is used at the next progress change or layout
   * pass.
   */
  var roundedProgressBarOrientation: Orientation = Orientation.HORIZONTAL
    set(value) {
      field = value
      invalidate()
    }

  /**
   * The setter moves the fill at once using the bar's measured size, which is 0 before
   * measurement; for example, width 200 and progress 0.25 give translationX -150.
   */
  var roundedProgressBarProgress: Float = 0f
    set(value) {
      field = value
      setProgressBarTranslation(findViewById<CardView>(R.id.roundedProgressBar).measuredWidth.toFloat(), findViewById<CardView>(R.id.roundedProgressBar).measuredHeight.toFloat())
    }

  /**
   * Applies the same radius to both cards so the fill's corners match the track.
   */
  var roundedProgressBarRadius: Float = 0f
    set(value) {
      field = value
      findViewById<CardView>(R.id.roundedProgressBarBackground).radius = value
      findViewById<CardView>(R.id.roundedProgressBar).radius = value
      invalidate()
    }

  init {
    // Inflation must come first, because every setter looks up the two CardView ids it provides.
    FrameLayout.inflate(context, R.layout.rounded_progress_bar_view, this)
    setBackgroundResource(R.drawable.rounded_progress_bar_background)

    // Without attributes the setters never run, so the cards keep the colors and radius from the
    // inflated layout.
    if (attrs != null) {
      with(context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)) {
        roundedProgressBarColor = getColor(R.styleable.RoundedProgressBar_roundedProgressBarColor, roundedProgressBarColor)
        roundedProgressBarBackgroundColor = getColor(R.styleable.RoundedProgressBar_roundedProgressBarBackgroundColor, roundedProgressBarBackgroundColor)
        // The default of -1 marks a missing attribute; takeIf keeps only values of 0 or more.
        initialProgress = getFloat(R.styleable.RoundedProgressBar_roundedProgressBarProgress, -1f).takeIf { it >= 0 }
        initialProgress?.let { roundedProgressBarProgress = it }
        // The stored integer must equal an Orientation ordinal, 0 or 1; any other value throws.
        roundedProgressBarOrientation = when (
          getInt(
            R.styleable.RoundedProgressBar_roundedProgressBarOrientation,
            roundedProgressBarOrientation.ordinal
          )
        ) {
          HORIZONTAL.ordinal -> HORIZONTAL
          VERTICAL.ordinal -> VERTICAL
          else -> throw IllegalArgumentException("Not a support orientation: $attrs")
        }
        // A missing radius gives 0, and the setter still runs, so both cards get square corners.
        roundedProgressBarRadius = getDimensionPixelSize(R.styleable.RoundedProgressBar_roundedProgressBarRadius, 0).toFloat()
        // Releases the TypedArray; it must not be read afterwards.
        recycle()
      }
    }
  }

  /**
   * The bar is first hidden fully, by -width or +height, which is then replaced by an XML initial
   * progress if one exists.
   */
  private fun setInitialProgressBarTranslation(width: Float, height: Float) {
    // Only set the initial translation when none has been applied yet
    if (findViewById<CardView>(R.id.roundedProgressBar).translationX == 0f && findViewById<CardView>(R.id.roundedProgressBar).translationY == 0f) {
      when (roundedProgressBarOrientation) {
        HORIZONTAL -> findViewById<CardView>(R.id.roundedProgressBar).translationX = -width
        VERTICAL -> findViewById<CardView>(R.id.roundedProgressBar).translationY = height
      }
      // Uses the bar's own measured size rather than the container size passed in; for example,
      // width 100 and progress 0.4 give translationX -60.
      initialProgress?.run {
        when (roundedProgressBarOrientation) {
          HORIZONTAL -> findViewById<CardView>(R.id.roundedProgressBar).translationX = -findViewById<CardView>(R.id.roundedProgressBar).measuredWidth * (1 - this)
          VERTICAL -> findViewById<CardView>(R.id.roundedProgressBar).translationY = findViewById<CardView>(R.id.roundedProgressBar).measuredHeight * (1 - this)
        }
      }
    }
  }

  /**
   * Progress 0 hides the bar by a full width or height; progress 1 leaves it at offset 0.
   */
  private fun setProgressBarTranslation(width: Float, height: Float) {
    when (roundedProgressBarOrientation) {
      HORIZONTAL -> findViewById<CardView>(R.id.roundedProgressBar).translationX = -width * (1 - roundedProgressBarProgress)
      VERTICAL -> findViewById<CardView>(R.id.roundedProgressBar).translationY = height * (1 - roundedProgressBarProgress)
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // These are the container's own bounds; the second call below always sets the final offset on
    // the current axis.
    val width = right - left.toFloat()
    val height = bottom - top.toFloat()
    setInitialProgressBarTranslation(width, height)
    setProgressBarTranslation(width, height)
  }

}
