/*
 * Builds animations for views and text views: a count-up of a number shown in a TextView, a
 * word-by-word fade-in of text colour, and ready-made rotation, scale, fade, shake and slide
 * effects. The two text animations drive a ValueAnimator whose update listener rewrites the
 * TextView on every frame. The colour one first splits the text into one colour span per word,
 * then sets each span's colour from the animated word position. The remaining methods only
 * configure and return an Animator or Animation, which the caller starts.
 */
package app.util

import com.google.android.material.animation.ArgbEvaluatorCompat
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.ColorRes
import com.daldevo.ui.TextColorSpan
import androidx.core.content.res.ResourcesCompat
import com.daldevo.util.ObjectUtils
import java.util.concurrent.TimeUnit

object TextViewAnimations {
    /**
     * 300 seconds, i.e. 300,000 ms.
     */
    val longDurationMillis = TimeUnit.SECONDS.toMillis(300)
    /**
     * 150 seconds, i.e. 150,000 ms; the default spin duration for createRotation and
     * createAnimator.
     */
    private val rotationDurationMillis = TimeUnit.SECONDS.toMillis(150)


    /**
     * Counts the text up from 0 to count over duration ms; on each frame the listener formats the
     * current value with NumberFormatter.
     */
    fun animateCount(
            textView: TextView,
            count: Number,
            duration: Long) {

        val animator = ValueAnimator()
        animator.setObjectValues(0, count)
        animator.addUpdateListener(TextCountUpListener(textView))
        // ArgbInterpolator interpolates linearly and rounds, so the shown number steps through
        // whole values; for example, fraction 0.5 toward 1000 shows 500.
        animator.setEvaluator(ArgbInterpolator)
        animator.duration = duration
        animator.start()
    }

    /**
     * Reveals text one word after another, fading each word from transparent to colorRes over
     * duration ms, so the whole run lasts duration times the word count.
     */
    fun animateTextColors(
            textView: TextView,
            text: String,
            @ColorRes colorRes: Int = android.R.color.white,
            duration: Long = 150
    ) {
        val spannable = SpannableString.valueOf(text)
        // Splitting on single spaces counts words the same way setSpansPerWord places spans; for
        // example, "a b c" is 3 words and takes 450 ms at the default duration.
        val wordCount = text.split(" ").size
        // The animated value runs from 0 to the word count: its integer part picks the word being
        // faded in, and its fraction is that word's progress.
        val animator = ValueAnimator.ofFloat(0f, wordCount.toFloat())
        // Each span is created with 0, the same value as Color.TRANSPARENT, which the listener
        // fades from.
        spannable.setSpansPerWord { TextColorSpan(0) }
        // SPANNABLE makes textView.text a Spannable, which ColorSpanUpdateListener casts it to on
        // every frame.
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        animator.addUpdateListener(ColorSpanUpdateListener(textView, colorRes))
        animator.duration = duration * wordCount
        animator.start()
    }

    /**
     * Spins the view a full turn every duration ms at constant speed; it is returned unstarted.
     */
    fun createRotation(
            view: View,
            duration: Long = rotationDurationMillis) = ObjectAnimator.ofFloat(
            view,
            "rotation",
            0f,
            360f
    ).also {
        it.duration = duration
        it.interpolator = LinearInterpolator()
        // With INFINITE repeats, the spin only stops when the caller cancels or ends it.
        it.repeatCount = ObjectAnimator.INFINITE
    }


    /** Rotates [view] like [createRotation]. */
    fun createAnimator(view: View, duration: Long = rotationDurationMillis): Animator = createRotation(view, duration)

    /** Scales [view] up from 0.4 with a small overshoot, as [createBounceIn] does for an Animation. */
    fun bounceIn(view: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.4f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.4f, 1.0f)
    ).also {
        it.duration = 800L
        it.interpolator = OvershootInterpolator()
    }

    /**
     * Scales from 40% to full size around the view's centre over 800 ms, overshooting slightly
     * before settling.
     */
    fun createBounceIn(): Animation = ScaleAnimation(
            0.4f,
            1.0f,
            0.4f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    ).also {
        it.duration = 800L

        it.interpolator = OvershootInterpolator()
    }

    /**
     * Shortcut for a 200 ms fade-in.
     */
    fun createDefaultFadeIn(): Animation = createFadeIn()

    fun createFadeIn(duration: Long = 200L): Animation = AlphaAnimation(
            0.0f,
            1.0f
    ).also {
        it.duration = duration
    }

    /**
     * Shortcut for a 200 ms fade-out.
     */
    fun createDefaultFadeOut(): Animation = createFadeOut()

    fun createFadeOut(duration: Long = 200L): Animation = AlphaAnimation(
            1.0f,
            0.0f
    ).also {
        it.duration = duration
    }

    /**
     * Pops the view in with a bit of a bounce anchored at the center of the view.
     */
    fun createPopIn(): Animation = ScaleAnimation(
            0.8f,
            1.0f,
            0.8f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    ).also {
        it.duration = 300L

        // Add a small bounce to the pop-in.
        it.interpolator = OvershootInterpolator()
    }
    /**
     * Shake a view left and right.
     */
    fun createShake(): Animation = TranslateAnimation(
            -1f,
            1f,
            0f,
            0f
    ).also {
        // Each pass lasts 70 ms and moves from -1 to +1 pixel. Two REVERSE repeats make three
        // passes (right, left, right), 210 ms in all.
        it.duration = 70L

        it.repeatCount = 2
        it.repeatMode = Animation.REVERSE
    }

    /**
     * Pulse the view size.
     */
    fun createPulse(): Animation = ScaleAnimation(
            1.0f,
            1.4f,
            1.0f,
            1.4f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    ).also {
        // Grows to 140% around the centre in 200 ms, then one REVERSE repeat shrinks it back, 400
        // ms in all.
        it.duration = 200L

        it.repeatCount = 1
        it.repeatMode = Animation.REVERSE
    }

    /**
     * Grows from zero size to full size around the view's centre.
     */
    fun createScaleIn(duration: Long = 200L): Animation = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    ).also {
        it.duration = duration
    }

    /**
     * Shrinks to zero size around the centre. fillAfter is not set, so the view shows at full size
     * again when the animation ends.
     */
    fun createScaleOut(duration: Long = 200L): Animation = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    ).also {
        it.duration = duration
    }

    /**
     * Slide-in with the default 200 ms duration.
     */
    fun createDefaultSlideIn(fromHeight: Int): Animation = createSlideIn(fromHeight)

    /**
     * fromHeight is a Y offset in pixels; a positive value starts the view that far below its
     * place and moves it up.
     */
    fun createSlideIn(fromHeight: Int, duration: Long = 200L): Animation = TranslateAnimation(
            0.0f,
            0.0f,
            fromHeight.toFloat(),
            0.0f
    ).also {
        it.duration = duration

        // Don't overshoot.
        it.interpolator = LinearInterpolator()
    }

    /**
     * Moves the view down by toHeight pixels, or up if the value is negative.
     */
    fun createSlideOut(toHeight: Int, duration: Long = 200L): Animation = TranslateAnimation(
            0.0f,
            0.0f,
            0.0f,
            toHeight.toFloat()
    ).also {
        it.duration = duration
    }

    /**
     * Like createSlideIn but ends with a slight overshoot; a tension of 0.5 is gentler than the
     * interpolator's default of 2.
     */
    fun createSlideInOvershoot(fromHeight: Int, duration: Long = 200L): Animation = TranslateAnimation(
            0.0f,
            0.0f,
            fromHeight.toFloat(),
            0.0f
    ).also {
        it.duration = duration

        // Add a small bounce to the slide.
        it.interpolator = OvershootInterpolator(0.5f)
    }

    /**
     * Plain linear integer interpolation with rounding: start + fraction * (end - start). For
     * example, fraction 0.25 from 0 to 10 gives 2.5, which rounds to 3.
     */
    private object ArgbInterpolator : TypeEvaluator<Int> {

        override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
            return interpolateColor(fraction, startValue, endValue)
        }

        fun interpolateColor(
                fraction: Float,
                startValue: Int,
                endValue: Int
        ): Int = Math.round(startValue + fraction * (endValue - startValue).toFloat())
    }

    /**
     * Shows each frame's animated value, an Int produced by ArgbInterpolator, as text through
     * NumberFormatter.
     */
    private class TextCountUpListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            textView.text = NumberFormatter.formatNumber(ObjectUtils.cast(animator.animatedValue))
        }
    }

    /**
     * Colours the per-word spans on each frame: spans before the current word get the full colour,
     * the current word gets a partial blend, and later ones stay transparent.
     */
    private class ColorSpanUpdateListener(
            private val textView: TextView,
            @ColorRes private val colorRes: Int

    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // Relies on animateTextColors having set the text as SPANNABLE; otherwise this cast
            // throws.
            val spannable = (textView.text as Spannable)
            val argbEvaluatorCompat = ArgbEvaluatorCompat.getInstance()
            // For example, 2.3 gives word index 2: spans 0 and 1 are fully coloured, span 2 is 30%
            // of the way from transparent, and the rest stay transparent. On the last frame the
            // value equals the word count, so every span is fully coloured.
            val currentIntValue = (animator.animatedValue as Float).toInt()
            spannable.getSpans(0, spannable.length, TextColorSpan::class.java)
                    .forEachIndexed { index, span ->

                        val fraction = when {
                            currentIntValue > index -> {
                                1f
                            }
                            currentIntValue == index -> {
                                // The fractional part of the animated value is the current word's
                                // progress.
                                animator.animatedValue as Float % 1
                            }
                            else -> {
                                0f
                            }
                        }

                        // ArgbEvaluatorCompat blends every channel, alpha included, so a word
                        // fades in rather than shifting hue. The target colour is read from
                        // resources again for each span on each frame.
                        span.setColor(
                                argbEvaluatorCompat.evaluate(
                                        fraction,
                                        Color.TRANSPARENT,
                                        ResourcesCompat.getColor(textView.context.resources, colorRes, null)
                                )
                        )
                    }

            // Changing a span's colour in place does not notify the TextView, so it is invalidated
            // to redraw with the new colours.
            textView.invalidate()
        }
    }

    /**
     * Adds one span per space-separated piece of text. The boundaries are 0, the index of each
     * space, then the text length, and span i runs from boundary i to boundary i + 1, so every
     * span after the first starts at its leading space. For example, "ab cd" gives boundaries 0,
     * 2, 5 and spans 0..2 and 2..5.
     */
    private fun Spannable.setSpansPerWord(span: (Int) -> Any) {
        val spaceIndices = arrayListOf<Int>(0)
        var wordNumber = 0
        // wordNumber counts characters, so each recorded value is that space's index in the text.
        forEach {
            if (it.toString() == " ") {
                spaceIndices.add(wordNumber)
            }
            wordNumber += 1
        }

        spaceIndices.add(length)

        // Two adjacent spaces give a span holding just a space, which split(" ") in
        // animateTextColors also counts as a word; for example, "ab  cd" gives 3 spans and 3
        // words.
        for (i in 0 until spaceIndices.lastIndex) {
            setSpan(span.invoke(
                    i),
                    spaceIndices[i],
                    spaceIndices[i + 1],
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }


}
