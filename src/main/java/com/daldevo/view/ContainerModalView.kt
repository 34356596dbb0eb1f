/*
 * Base class for a modal inflated from a layout into a container over a tappable overlay.
 * Construction inflates the root view at once, since the init block reads it to install the back
 * key handler. show adds the view and pops it in; dismiss, reached from the close view, the
 * overlay or the back key, slides it out and removes it after the modal animation duration.
 */
package com.daldevo.view

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.TextViewAnimations
import app.util.VisibilityState
import app.util.setVisibilityState
import com.daldevo.hq.R

abstract class ContainerModalView(
        private val activity: Activity,
        private val container: ViewGroup,
        layoutResId: Int,
        private val overlay: View
) {
    /**
     * The close view is optional; layouts without R.id.modalCloseView can still be dismissed
     * through the overlay and the back key.
     */
    val rootView: View by lazy {
        val view = LayoutInflater
                .from(activity)
                .inflate(layoutResId, container, false)
        val closeView = view.findViewById<ViewGroup>(R.id.modalCloseView)
        if (closeView != null) {
            closeView.setOnClickListener {
                dismiss()
            }
        }
        overlay.setOnClickListener {
            dismiss()
        }
        view
    }

    init {
        installBackKeyListener()
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private fun installBackKeyListener() {
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        rootView.setOnKeyListener { _, keyCode, event ->
            when {
                // Only the key release is consumed; the press returns false, so one back press
                // leads to one dismiss.
                event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                    dismiss()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    fun dismiss() {
        disposables.clear()
        rootView.startAnimation(
                TextViewAnimations.createSlideOut(container.height)
        )
        // Removal waits for the slide-out animation, so the view stays attached until the
        // animation finishes.
        container.postDelayed({
            container.removeView(rootView)
        }, ModalAnimationConfig.duration.millis)
        overlay.setVisibilityState(
                VisibilityState(true, true)
        )
    }

    fun show() {
        container.addView(rootView)
        overlay.setVisibilityState(VisibilityState(true, false))
        rootView.startAnimation(
                TextViewAnimations.createPopIn()
        )
    }
}
