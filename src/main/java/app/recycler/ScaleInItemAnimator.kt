/*
 * Animates only additions, playing a slide plus scale Animation on the item view. Removals, moves
 * and changes are reported finished inside their animate calls and return false, so RecyclerView
 * waits on none of them. Adds are also reported finished at once. runPendingAnimations,
 * endAnimation and endAnimations therefore have nothing to do, and isRunning reports false.
 */
package app.recycler

import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Animates added items by sliding them up while scaling them in; other changes are not animated.
 */
class ScaleInItemAnimator : SimpleItemAnimator() {

  override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
    dispatchRemoveFinished(holder)
    return false
  }

  override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
    // The item starts one item height below its place, a Y delta of 1 relative to itself, and
    // rises to it with no horizontal motion.
    val slideDown = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF,
        0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
        TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
    ).apply {
      duration = 250
      interpolator = OvershootInterpolator()
    }
    // Grows from zero to full size about the item's centre. It runs in step with the slide, since
    // both last 250 ms.
    val scaleIn = ScaleAnimation(0f, 1f, 0f, 1f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
      duration = 250
      interpolator = OvershootInterpolator()
    }
    // Passing false lets each animation keep its own OvershootInterpolator.
    val animationSet = AnimationSet(false).apply {
      addAnimation(slideDown)
      addAnimation(scaleIn)
    }
    holder.itemView.startAnimation(animationSet)
    // The view plays the animation by itself, so the add is reported finished at once.
    dispatchAddFinished(holder)
    return true
  }

  override fun animateMove(
    holder: RecyclerView.ViewHolder,
    fromX: Int,
    fromY: Int,
    toX: Int,
    toY: Int
  ): Boolean {
    dispatchMoveFinished(holder)
    return false
  }

  override fun animateChange(
    oldHolder: RecyclerView.ViewHolder,
    newHolder: RecyclerView.ViewHolder,
    fromLeft: Int,
    fromTop: Int,
    toLeft: Int,
    toTop: Int
  ): Boolean {
    dispatchChangeFinished(oldHolder, true)
    // The new holder is reported only when it differs from the old one, so one holder is never
    // reported twice.
    if (newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
    return false
  }

  override fun runPendingAnimations() {

  }

  override fun endAnimation(item: RecyclerView.ViewHolder) {

  }

  override fun endAnimations() {

  }

  override fun isRunning(): Boolean {
    return false
  }

}
