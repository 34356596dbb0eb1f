/*
 * Countdown overlay for the words game that holds a player circle and two progress bars. A pulse
 * briefly enlarges all three together, and setPlayerView hands the circle view a TextureView as
 * its cloneView.
 */
package com.daldevo.words

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.daldevo.view.PlayerCircleView
import com.daldevo.hq.R
import com.daldevo.view.ProgressBarView

class WordsCountdownView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.words_countdown_view, this)
    }

    fun setPlayerView(textureView: TextureView) {
        findViewById<PlayerCircleView>(R.id.wordsCountdownCirclePlayerView).cloneView = textureView
    }

    /**
     * Resets the player circle and both progress bars to scale 1.0, then runs a 200 ms scale
     * animation from 1.2 to 1.0.
     */
    fun pulseProgressBar(unit: Unit) {
        val initialScale = 1.2f
        val duration = 200L

        // Setting each view's own scale to 1 first makes the animation's 1.2 start the real size,
        // since an animation's scale multiplies the view's scale.
        findViewById<PlayerCircleView>(R.id.wordsCountdownCirclePlayerView).scaleX = 1f
        findViewById<PlayerCircleView>(R.id.wordsCountdownCirclePlayerView).scaleY = 1f

        findViewById<ProgressBarView>(R.id.wordsProgressBarView).scaleX = 1f
        findViewById<ProgressBarView>(R.id.wordsProgressBarView).scaleY = 1f

        findViewById<ProgressBarView>(R.id.wordsBackgroundProgressBarView).scaleX = 1f
        findViewById<ProgressBarView>(R.id.wordsBackgroundProgressBarView).scaleY = 1f


        // Pivots at 0.5 of each view's own size, so every view grows and shrinks about its center.
        val anim = ScaleAnimation(initialScale, 1f,
                initialScale, 1f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f)
        // fillAfter holds the final 1.0 scale after the 200 ms run ends.
        anim.fillAfter = true
        anim.duration = duration
        anim.interpolator


        // One animation object drives all three views, so they pulse in step.
        findViewById<PlayerCircleView>(R.id.wordsCountdownCirclePlayerView).startAnimation(anim)
        findViewById<ProgressBarView>(R.id.wordsProgressBarView).startAnimation(anim)
        findViewById<ProgressBarView>(R.id.wordsBackgroundProgressBarView).startAnimation(anim)
    }
}
