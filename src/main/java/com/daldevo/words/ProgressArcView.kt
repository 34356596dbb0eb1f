/*
 * Draws a filled pie slice in the given color, with its apex at the bottom centre, its radius
 * equal to the view height, and its angle of 360 divided by sideCount centred on straight up.
 */
package com.daldevo.words

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal class ProgressArcView internal constructor(
    @ColorRes colorId: Int,
    private val sideCount: Int,
    context: Context
) :
    View(context) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, colorId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return
        val cx = width / 2F
        val r = height - 0F
        // With sideCount 6 the slice spans 60 degrees, from -120 to -60, which is 30 degrees
        // either side of vertical.
        val sidesAngle = 360F / sideCount

        canvas.drawArc(
            cx - r, 0F, cx + r, height * 2F,
            -sidesAngle / 2F - 90f, sidesAngle, true, paint
        )
    }

}
