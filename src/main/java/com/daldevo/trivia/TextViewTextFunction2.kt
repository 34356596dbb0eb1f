/*
 * Binds one TextView and sets its text to each CharSequence it is invoked with, null included.
 */
package com.daldevo.trivia

import android.widget.TextView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class TextViewTextFunction2(view: TextView) :
    FunctionReference(1, view),
    Function1<CharSequence?, Any?> {
    override fun invoke(value: CharSequence?) = setText(value)

    /**
     * The cast matches the TextView handed to the FunctionReference constructor as receiver.
     */
    fun setText(text: CharSequence?) = (this.receiver as TextView).setText(text)

    override val name: String
        get() = "setText"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(TextView::class.java)

    override fun getSignature() = "setText(Ljava/lang/CharSequence;)V"
}
