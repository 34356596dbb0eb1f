/*
 * Stateless number helpers that format numbers for a locale, including a percent display truncated
 * toward zero, plus null and zero checks.
 */
package com.daldevo.util

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object NumberUtils {

    /**
     * Displays the value as a floored percentage, ie: 11.7 displayed as 11%.
     */
    @JvmStatic
    fun flooredPercent(value: Number): String = NumberFormat.getPercentInstance(Locale.getDefault())
        .apply { roundingMode = RoundingMode.DOWN }
        .format(value.toDouble() / 100)

    @JvmOverloads
    fun format(value: Number, locale: Locale = Locale.getDefault()): String = NumberFormat.getNumberInstance(locale).format(value)

    fun valueOrZeroInt(number: Number?): Number = number ?: 0

    fun isNonZero(number: Number?) = !isZero(number)

    /**
     * Only boxed Double, Float, Long and Int are tested, so Short, BigDecimal and null all count
     * as non-zero, which makes isNonZero(null) true.
     */
    fun isZero(number: Number?) = when (number) {
        is Double -> number == 0.0
        is Float -> number == 0f
        is Long -> number == 0L
        is Int -> number == 0
        else -> false
    }
}
