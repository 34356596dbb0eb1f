/*
 * Binds one AppCompatTextView at construction and sets its visibility to each Int it is invoked
 * with.
 */
package com.daldevo.trivia

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

/**
 * Arity 1 given to FunctionReference matches the single Int parameter that invoke takes.
 */
class AppCompatTextViewVisibilityFunction2(view: AppCompatTextView) :
    FunctionReference(1, view), Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    fun setVisibility(visibility: Int) = (this.receiver as AppCompatTextView).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
