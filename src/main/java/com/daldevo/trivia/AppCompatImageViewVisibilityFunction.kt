/*
 * Wraps an AppCompatImageView as a one-argument function that sets its visibility, bound to the
 * view passed in.
 */
package com.daldevo.trivia

import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class AppCompatImageViewVisibilityFunction(view: AppCompatImageView) :
    FunctionReference(1, view),
    Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    /**
     * The view is the bound receiver given to FunctionReference, so this cast matches the
     * constructor's type.
     */
    fun setVisibility(visibility: Int) = (this.receiver as AppCompatImageView).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatImageView::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
