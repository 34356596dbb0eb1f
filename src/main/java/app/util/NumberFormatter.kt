package app.util

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * formatPercent takes whole percents: 45 is divided by 100 and shown as 45%. RoundingMode.DOWN
 * makes 99.9 show as 99%. isZero returns false for any Number type other than Int, Long, Double
 * and Float.
 */
object NumberFormatter {

    /** Formats a [Number] with the number format of [locale]. */
    fun formatNumber(value: Number, locale: Locale = Locale.getDefault()): String =
        NumberFormat.getNumberInstance(locale).format(value)

    /** Formats a [Number] with the default locale's number format. */
    inline fun formatDefault(number: Number): String = formatNumber(number)

    /** Formats a [Number] to a "percentage" format. */
    @JvmStatic
    fun formatPercent(value: Number): String =
        NumberFormat.getPercentInstance(Locale.getDefault())
            .apply { roundingMode = RoundingMode.DOWN }
            .format(value.toDouble() / 100.0)

    /** Determines if the value is `0` or not */
    fun Number.isZero(): Boolean = when (this) {
        is Int -> this == 0
        is Long -> this == 0L
        is Double -> this == 0.0
        is Float -> this == 0.0f
        else -> false
    }

    /** Determines if the value is not `0` */
    fun Number.isNotZero(): Boolean = !isZero()
}
