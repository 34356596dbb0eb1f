/*
 * Adapts MotionLayout's transition callbacks into open, empty methods, so a subclass overrides
 * only the events it needs. Each interface override unwraps the nullable layout with !! and
 * forwards to an overload that takes a non-null MotionLayout, with its arguments in a different
 * order from the interface.
 */
package com.daldevo

import androidx.constraintlayout.motion.widget.MotionLayout

abstract class MotionLayoutListener : MotionLayout.TransitionListener {
    override fun onTransitionChange(motionLayout: MotionLayout?,
                            currentId: Int,
                            nextId: Int,
                            progress: Float) {
        // Arguments arrive as nextId, layout, progress, currentId, and an override must follow
        // that order. A null layout throws NullPointerException here, before any override runs.
        onTransitionChange(nextId, motionLayout!!, progress, currentId)
    }
    open fun onTransitionChange(nextId: Int,
                                motionLayout: MotionLayout,
                                progress: Float,
                                currentId: Int) {
    }



    override fun onTransitionCompleted(motionLayout: MotionLayout?,
                                       currentId: Int) {
        onTransitionCompleted(currentId, motionLayout!!)
    }

    /**
     * The default body is empty, so completed transitions are ignored unless a subclass overrides
     * this.
     */
    open fun onTransitionCompleted(currentId: Int,
                                   motionLayout: MotionLayout) {
    }



    override fun onTransitionStarted(motionLayout: MotionLayout?,
                                     startId: Int,
                                     endId: Int) {
        onTransitionStarted(endId, motionLayout!!, startId)
    }

    open fun onTransitionStarted(endId: Int,
                                 motionLayout: MotionLayout,
                                 startId: Int) {
    }



    override fun onTransitionTrigger(motionLayout: MotionLayout?,
                                     triggerId: Int,
                                     positive: Boolean,
                                     progress: Float) {
        onTransitionTrigger(motionLayout!!, positive, progress, triggerId)
    }

    /**
     * In this overload the trigger id comes last rather than second.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onTransitionTrigger(motionLayout: MotionLayout,
                                 positive: Boolean,
                                 progress: Float,
                                 triggerId: Int) {
    }
}
