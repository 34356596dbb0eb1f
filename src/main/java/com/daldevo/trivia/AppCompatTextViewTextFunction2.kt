/*
 * Sets the bound AppCompatTextView's text to each CharSequence it is invoked with, null included,
 * just like the other AppCompatTextView text function.
 */
package com.daldevo.trivia

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class AppCompatTextViewTextFunction2(view: AppCompatTextView) :
    FunctionReference(1, view),
    Function1<CharSequence?, Any?> {
    override fun invoke(value: CharSequence?) = setText(value)

    /**
     * Returns Unit from setText, which is how the declared Any? result of Function1 is met.
     */
    fun setText(text: CharSequence?) = (this.receiver as AppCompatTextView).setText(text)

    override val name: String
        get() = "setText"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)

    override fun getSignature() = "setText(Ljava/lang/CharSequence;)V"
}
