/*
 * Wraps a TextView as a one-argument function that sets its text; a null value goes straight to
 * setText.
 */
package com.daldevo.trivia

import android.widget.TextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class TextViewTextFunction(view: TextView) :
    FunctionReference(1, view),
    Function1<CharSequence?, Any?> {
    override fun invoke(value: CharSequence?) = setText(value)

    fun setText(text: CharSequence?) = (this.receiver as TextView).setText(text)

    /**
     * Reflection metadata only; invoke does not read it.
     */
    override val name: String
        get() = "setText"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(TextView::class.java)

    override fun getSignature() = "setText(Ljava/lang/CharSequence;)V"
}
