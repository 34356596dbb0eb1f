/*
 * Wraps an AppCompatTextView as a one-argument function that sets its gravity flags, bound to the
 * given view.
 */
package com.daldevo.trivia

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class AppCompatTextViewGravityFunction(view: AppCompatTextView) :
    FunctionReference(1, view), Function1<Int, Any?> {
    override fun invoke(value: Int) = setGravity(value)

    fun setGravity(gravity: Int) = (this.receiver as AppCompatTextView).setGravity(
        gravity
    )

    /**
     * Name, owner and signature only describe this callable for Kotlin reflection; invoke does not
     * read them.
     */
    override val name: String
        get() = "setGravity"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)

    override fun getSignature() = "setGravity(I)V"
}
