package app.util

import java.text.NumberFormat
import java.util.Currency

/** A prize in cents as money text of the given currency code: 500000 "USD" gives "$5,000". */
object CurrencyFormatter {
    @JvmStatic
    fun format(cents: Int, currency: String): String = NumberFormat.getCurrencyInstance().apply {
        this.currency = Currency.getInstance(currency)
        if (cents % 100 == 0) maximumFractionDigits = 0
    }.format(cents / 100.0)
}
