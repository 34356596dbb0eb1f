/*
 * An animation property that counts a coin gain down on a TextView as progress runs from 0 to 1.
 */
package com.daldevo.offair

import android.annotation.SuppressLint
import android.util.Property
import android.widget.TextView
import app.util.NumberFormatter

class CoinGainProperty(private val coinValue: Long) :
        Property<TextView, Float>(Float::class.java, "progress")
{
    override fun get(view: TextView): Float = 0f

    @SuppressLint("SetTextI18n")
    override fun set(view: TextView, progress: Float)
    {
        // For example, coinValue 1000 at progress 0.25 yields 750, and fractions are truncated
        // toward zero.
        val coinGain = ((1f - progress) * coinValue).toLong()
        view.text = "+ ${NumberFormatter.formatNumber(coinGain)}"
    }
}
