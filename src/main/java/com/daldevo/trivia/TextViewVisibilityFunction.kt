/*
 * Wraps a TextView as a one-argument function that passes each Int to setVisibility unchecked.
 */
package com.daldevo.trivia

import android.widget.TextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class TextViewVisibilityFunction(view: TextView) :
    FunctionReference(1, view), Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    /**
     * Expected values are View.VISIBLE, View.INVISIBLE or View.GONE; anything else is handed to
     * the view as is.
     */
    fun setVisibility(visibility: Int) = (this.receiver as TextView).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(TextView::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
