/*
 * Removes the image view from its parent when the animation ends, which Android also reports after
 * a cancel.
 */
package com.daldevo.trivia

import android.animation.Animator
import app.util.removeFromParent
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class RemoveOnAnimationEndListener(private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.removeFromParent()
    }
}
