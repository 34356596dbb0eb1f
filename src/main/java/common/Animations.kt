package common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import com.daldevo.util.AnimationUtils

/** View animations the login background and the welvarix overlay share. */
object Animations {
    private const val BACKGROUND_SCROLL_PX = 600f
    private const val BACKGROUND_SCROLL_MS = 30_000L

    fun fadeIn(duration: Long): Animation = AnimationUtils.fadeInAnim(duration)

    fun fadeOut(duration: Long): Animation = AnimationUtils.fadeOutAnim(duration)

    fun doOnStart(animation: Animation, action: () -> Unit): Animation = AnimationUtils.onAnimationStart(animation, action)

    fun doOnEnd(animation: Animation, action: () -> Unit): Animation = AnimationUtils.onAnimationEnd(animation, action)

    /** Grows from nothing to full size around the centre, overshooting a little. */
    fun popIn(): Animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 200L
        interpolator = OvershootInterpolator()
    }

    /** Shrinks to nothing around the centre and stays hidden. */
    fun popOut(): Animation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 200L
        fillAfter = true
    }

    /** Scrolls a background layer sideways without end; a higher speed scrolls faster. */
    @JvmOverloads
    fun backgroundScroll(view: View, speed: Float = 1f): Animator =
        ObjectAnimator.ofFloat(view, "translationX", 0f, -BACKGROUND_SCROLL_PX).apply {
            duration = (BACKGROUND_SCROLL_MS / speed).toLong()
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

    /** The objects layer scrolls faster than the pattern behind it. */
    fun objectsScrollSpeed(): Float = 1.5f
}
