/*
 * Builds reusable view animations and attaches start/end callbacks to them. Most helpers return a
 * configured but unstarted Animation for the caller to run. animateTextViewCount instead starts at
 * once on the given TextView, and centeredRotationAnim returns an ObjectAnimator bound to its
 * view. Every callback helper routes through onAnimationStartAndEnd.
 */
package com.daldevo.util

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.daldevo.SimpleAnimationListener

import java.util.concurrent.TimeUnit

object AnimationUtils {
  fun animateTextViewCount(textView: TextView, count: Number, duration: Long) {
    ValueAnimator().apply {
      setObjectValues(0, count)
      addUpdateListener { animation ->
        textView.text = NumberUtils.format(ObjectUtils.cast<Number>(animation.animatedValue))
      }
      // Interpolates as floats and rounds to a whole number, so the text shows integers: from 0 to
      // 10 at fraction 0.25 gives 2.5, which is shown as 3.
      setEvaluator(TypeEvaluator<Number> { fraction, startValue, endValue ->
        Math.round(startValue.toFloat() + fraction * (endValue.toFloat() - startValue.toFloat()))
      })
      setDuration(duration)
      start()
    }
  }

  @JvmOverloads
  fun fadeInAnim(duration: Long = 200.toLong()): Animation {
    return AlphaAnimation(0f, 1f).apply {
      this.duration = duration
    }
  }

  @JvmOverloads
  fun fadeOutAnim(duration: Long = 200.toLong()): Animation {
    return AlphaAnimation(1f, 0f).apply {
      this.duration = duration
    }
  }

  fun questionStatusBadgeShakeAnim(): Animation {
    return TranslateAnimation(-10f, 10f, 0f, 0f).apply {
      this.duration = 100.toLong()
      // Four reverse repeats make five 100 ms passes between -10 and +10 px, about half a second
      // of shaking.
      repeatCount = 4
      repeatMode = Animation.REVERSE
    }
  }
  fun modalAppearAnim(): Animation {
    // Grows from 80% to full size around the view's centre, and the overshoot briefly passes 100%
    // before settling.
    return ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
      this.duration = 300.toLong()
      interpolator = OvershootInterpolator()
    }
  }

  /**
   * By default one full turn takes 150 000 ms, and 300 000 ms at the slow setting. The rotation
   * repeats until it is cancelled.
   */
  private val BG_ROTATION_DEFAULT_DURATION = TimeUnit.SECONDS.toMillis(150)
  val BG_ROTATION_SLOW_DURATION = TimeUnit.SECONDS.toMillis(300)
  @JvmOverloads
  fun centeredRotationAnim(view: View,
                           duration: Long = BG_ROTATION_DEFAULT_DURATION): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
      this.duration = duration
      repeatCount = ObjectAnimator.INFINITE
    }
  }

  fun scaleAnim(): Animation {
    return ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
      duration = 200.toLong()
      // One reverse repeat brings the view back to its own size after it grows to 140%, taking 400
      // ms in all.
      repeatCount = 1
      repeatMode = Animation.REVERSE
    }
  }

  @JvmOverloads
  fun slideDownAnim(i: Int,
                    duration: Long = 200.toLong()): Animation {
    return TranslateAnimation(0f, 0f, 0f, i.toFloat()).apply {
      this.duration = duration
      interpolator = LinearInterpolator()
    }
  }

  fun slideUpAnim(i: Int, duration: Long): Animation {
    return TranslateAnimation(0f, 0f, i.toFloat(), 0f).apply {
      this.duration = duration
      interpolator = OvershootInterpolator(.5f)
    }
  }

  fun onAnimationEnd(animation: Animation,
                     callback: () -> Unit): Animation {
    return onAnimationStartAndEnd(animation, {}, callback)
  }

  fun onAnimationStart(animation: Animation,
                       callback: () -> Unit): Animation {
    return onAnimationStartAndEnd(animation, callback, {})
  }

  fun onAnimationStartAndEnd(animation: Animation,
                             startCb: () -> Unit,
                             endCb: () -> Unit): Animation {
    // An Animation holds a single listener, so this replaces any earlier one. Calling
    // onAnimationStart and then onAnimationEnd on the same animation keeps only the end callback,
    // which is why this method takes both callbacks.
    animation.setAnimationListener(object : SimpleAnimationListener() {
      override fun onAnimationStart(animation: Animation) {
        startCb()
      }

      override fun onAnimationEnd(animation: Animation) {
        endCb()
      }
    })
    return animation
  }

}
