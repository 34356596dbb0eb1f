package com.daldevo.offair

import android.util.Property
import android.view.View
import kotlin.math.pow

/**
 * Property that moves a view from (startX, startY) to (endX, endY), with X changing linearly and Y following
 * the cube of progress, while shrinking the view to 60% of its size and rotating it one full turn.
 */
class ViewMotionProperty(private val startX: Float, private val startY: Float,
            private val endX: Float, private val endY: Float) :
        Property<View, Float>(Float::class.java, "progress")
{
    /**
     * Always reports 0, so animations must supply explicit progress values.
     */
    override fun get(view: View): Float = 0f

    override fun set(view: View, progress: Float)
    {
        // Scale goes from 1 at progress 0 down to 0.6 at progress 1.
        val scale = 1f - 0.4f * progress
        view.x = startX + ((endX - startX) * progress)
        // At progress 0.5, X has covered half the distance while Y has covered only 12.5%.
        view.y = startY + (endY - startY) * progress.pow(3)
        view.scaleX = scale
        view.scaleY = scale
        view.rotation = progress * 360
    }
}
