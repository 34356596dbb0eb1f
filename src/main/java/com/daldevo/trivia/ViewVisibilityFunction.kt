/*
 * Binds any View and sets its visibility to each Int it is invoked with, so it serves for every
 * View subclass.
 */
package com.daldevo.trivia

import android.view.View
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class ViewVisibilityFunction(view: View) : FunctionReference(1, view),
    Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    fun setVisibility(visibility: Int) = (this.receiver as View).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(View::class.java)

    /**
     * Descriptor for one int parameter and a void return.
     */
    override fun getSignature() = "setVisibility(I)V"
}
