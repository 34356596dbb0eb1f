/*
 * Runs two-phase ViewPropertyAnimator transitions: each hides a view, lets the caller change it
 * while it is hidden, then shows it again.
 */
package com.daldevo.words

import android.view.View

fun <A : View> fadeSwap(view: A, duration: Long, action: (A) -> Unit) {
    fadeSwapAnimate(view, duration, action)
}

fun <A : View> flipView(view: A, action: (A) -> Unit) {
    flipAnimate(view, action)
}

// Fades the view out, applies the action, then fades it back in.
private fun <A : View> fadeSwapAnimate(view: A, duration: Long, action: (A) -> Unit) {
    view.animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                // The action runs at the midpoint, while the view is fully transparent, so its
                // change is never seen mid-fade.
                action(view)
                view.animate()
                        .alpha(1f)
                        .setDuration(duration)
                        .start()
            }
            .start()
}

// Turns the view edge-on, applies the action, then turns it back.
private fun <A : View> flipAnimate(view: A, action: (A) -> Unit) {
    view.animate()
            .withLayer()
            .rotationY(90f)
            .setDuration(100 * 2)
            .withEndAction {
                action(view)
                // Jumping to -90 makes the view turn in from the opposite edge instead of
                // reversing the way it left.
                view.rotationY = -90f
                view.animate()
                        .withLayer()
                        .rotationY(0f)
                        .setDuration(100 * 2)
                        .start()
            }.start()
}
