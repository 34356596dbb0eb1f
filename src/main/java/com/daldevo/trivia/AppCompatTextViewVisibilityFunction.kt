/*
 * Wraps an AppCompatTextView as a one-argument function whose Int argument goes straight to
 * setVisibility.
 */
package com.daldevo.trivia

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class AppCompatTextViewVisibilityFunction(view: AppCompatTextView) :
    FunctionReference(1, view), Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE; the
     * value is not checked here.
     */
    fun setVisibility(visibility: Int) = (this.receiver as AppCompatTextView).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
