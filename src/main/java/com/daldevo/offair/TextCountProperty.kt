/*
 * An animation property that writes a whole number on a TextView, moving linearly from startValue
 * at progress 0 to endValue at progress 1.
 */
package com.daldevo.offair

import android.annotation.SuppressLint
import android.util.Property
import android.widget.TextView

class TextCountProperty(private val startValue: Long, private val endValue: Long) :
        Property<TextView, Float>(Float::class.java, "progress")
{

    override fun get(view: TextView): Float = 0f
    @SuppressLint("SetTextI18n")
    override fun set(view: TextView, progress: Float)
    {
        // For example, counting from 10 to 20 at progress 0.55 gives 15.5, which truncates to
        // "15".
        view.text = ((progress * (endValue - startValue)) + startValue).toLong().toString()
    }
}
