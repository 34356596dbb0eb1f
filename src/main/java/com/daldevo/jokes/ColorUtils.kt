/*
 * Extension helpers that convert an ARGB color to HSV, add an offset to its value or saturation
 * channel, and convert back; the public adjust functions only forward to the private shifters.
 */
package com.daldevo.jokes

import android.graphics.Color
import androidx.annotation.ColorInt

private fun @receiver:ColorInt Int.shiftValue(by: Float): Int {
  val hsv = FloatArray(3)
  Color.colorToHSV(this, hsv)
  hsv[2] += by
  return Color.HSVToColor(hsv)
}

@ColorInt
fun @receiver:ColorInt Int.adjustValue(by: Float) = shiftValue(by)

private fun @receiver:ColorInt Int.shiftSaturation(by: Float): Int {
  val hsv = FloatArray(3)
  Color.colorToHSV(this, hsv)
  hsv[1] += by
  return Color.HSVToColor(hsv)
}

@ColorInt
fun @receiver:ColorInt Int.adjustSaturation(by: Float) = shiftSaturation(by)
