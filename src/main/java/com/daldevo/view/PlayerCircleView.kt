/*
 * Draws another view shrunk into a circle with a thin border, like an avatar. Nothing is drawn
 * until cloneView is set. Each draw clips to a circle sized from this view's width alone, scales
 * the clone to that width, and then strokes the border outside the clip.
 */
package com.daldevo.view

import com.daldevo.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View

class PlayerCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
      .apply {
        strokeWidth = 1f
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.player_circle_border)
      }

  private val path = Path()

  public var cloneView: View? = null

  override fun onDraw(canvas: Canvas) {
    // Without a view to copy, onDraw returns and the view stays blank.
    val cloneView = cloneView ?: return

    val additionalPadding = 2f
    path.reset()
    // Both axes use width, so the circle is width by width regardless of height, inset 2 px on
    // each side.
    path.addOval(additionalPadding, additionalPadding, width - additionalPadding, width - additionalPadding, Path.Direction.CW)

    canvas.save()
    canvas.clipPath(path)
    // Uniform scale by width ratio, e.g. a 100 px circle copying a 400 px view scales by 0.25.
    canvas.scale(width.toFloat() / cloneView.width, width.toFloat() / cloneView.width)
    cloneView.draw(canvas)
    // Restoring before the border keeps the stroke unclipped and unscaled.
    canvas.restore()
    // For width 100 the centre is (50, 50) and the radius is 48, matching the inset oval.
    canvas.drawCircle(width / 2f, width / 2f, width / 2f - additionalPadding, borderPaint)
  }

  companion object
}
