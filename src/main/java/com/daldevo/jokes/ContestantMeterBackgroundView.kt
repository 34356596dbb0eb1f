/*
 * Draws a meter backdrop made of three pie slices across the upper half of the view, with a filled
 * half oval on top. Each shape has its own colour, set either from styled attributes at inflation
 * or through a setter. A null colour skips that shape. The drawing rectangles are built lazily
 * from the view size at the time of first use.
 */
package com.daldevo.jokes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.daldevo.hq.R
import res.ViewStyleables

class ContestantMeterBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Each colour setter copies a non-null value into its paint and redraws. A null value keeps
     * the old paint colour, but onDraw then skips that shape.
     */
    var leftSliceColor: Int? = null
        set(value) {
            field = value
            value?.let { leftSlicePaint.color = it }
            invalidate()
        }

    var middleSliceColor: Int? = null
        set(value) {
            field = value
            value?.let { middleSlicePaint.color = it }
            invalidate()
        }

    var rightSliceColor: Int? = null
        set(value) {
            field = value
            value?.let { rightSlicePaint.color = it }
            invalidate()
        }

    var faceColor: Int? = null
        set(value) {
            field = value
            value?.let { facePaint.color = it }
            invalidate()
        }

    private val leftSlicePaint: Paint by lazy { Paint().apply { isAntiAlias = true } }
    private val middleSlicePaint: Paint by lazy { Paint().apply { isAntiAlias = true } }
    private val rightSlicePaint: Paint by lazy { Paint().apply { isAntiAlias = true } }

    private val facePaint: Paint by lazy { Paint().apply { isAntiAlias = true } }

    /**
     * This colour is used for any attribute that is missing from the XML.
     */
    private val defaultColor = ContextCompat.getColor(context, R.color.black)

    /**
     * The rectangle is computed once, so it uses the view size from the first draw.
     */
    private val slicesRect: RectF by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
    /**
     * It is inset by a sixth of the width on the left, top and right, and from the bottom. For
     * example, a 120 by 120 view gives (20, 20, 100, 100).
     */
    private val faceRect: RectF by lazy {
        RectF(
            width / 6f,
            width / 6f,
            width * (5f / 6f),
            height - width / 6f
        )
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, ViewStyleables.ContestantMeterBackgroundView).run {
                // These are the styleable indices as coded: 0 is the face colour and 1 to 3 are
                // the slices from left to right.
                leftSliceColor = getColor(1, defaultColor)
                middleSliceColor = getColor(2, defaultColor)
                rightSliceColor = getColor(3, defaultColor)
                faceColor = getColor(0, defaultColor)
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (canvas != null) {
            // Negative sweeps run counter-clockwise. The left slice covers -135 to -180 degrees,
            // the middle covers -45 to -135 and the right covers 0 to -45. Together they fill the
            // upper half, and useCenter makes each one a wedge.
            leftSliceColor?.let { canvas.drawArc(slicesRect, -135f, -45f, true, leftSlicePaint) }
            middleSliceColor?.let { canvas.drawArc(slicesRect, -45f, -90f, true, middleSlicePaint) }
            rightSliceColor?.let { canvas.drawArc(slicesRect, 0f, -45f, true, rightSlicePaint) }

            // With useCenter set to false, the arc is closed by its chord, so the default fill
            // paints a half oval over the slices.
            faceColor?.let { canvas.drawArc(faceRect, 0f, -180f, false, facePaint) }
        }
    }
}
