/*
 * Shows a modal that slides into the container and hides itself after seven seconds unless it is
 * hidden sooner.
 */
package com.daldevo.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.TextViewAnimations
import com.daldevo.hq.R
import java.util.concurrent.TimeUnit

class EraseModalView(private val container: ViewGroup,
                     context: Context) {

    private val view = LayoutInflater
            .from(context)
            .inflate(R.layout.modal_erase_1, container, false)

    private val timeoutMs: Long = TimeUnit.SECONDS.toMillis(7L)

    fun hide() {
        view.startAnimation(
                TextViewAnimations.createSlideOut(container.height)
        )
        container.postDelayed({
            container.removeView(view)
        }, 200)
        // Cancels the pending timed hide so that a manual hide is not followed by a second one.
        container.removeCallbacks(hideRunnable)
    }

    private val hideRunnable = object : Runnable {

        override fun run() {
            hide()
        }
    }

    fun show() {
        container.addView(view)
        view.startAnimation(
                TextViewAnimations.createSlideIn(container.height)
        )
        // hideRunnable is the same instance that hide removes, which is what lets that cancel
        // match this post.
        container.postDelayed(hideRunnable, timeoutMs)
    }
}
