package com.daldevo.trivia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import app.util.ViewExtensions

class RemoveOnAnimationEndListener(private val view: ImageView) : AnimatorListenerAdapter() {
    /**
     * Also runs after a cancel, since Android calls onAnimationEnd after onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator?) {
        ViewExtensions.removeFromParent(view)
    }
}
