/*
 * Pairs a touch action code with the touch point's offset from a center.
 */
package com.daldevo.words

data class LetterWheelTouchData(
    val action: Int,
    val touchRelativeToCenter: Point<Float>
)
