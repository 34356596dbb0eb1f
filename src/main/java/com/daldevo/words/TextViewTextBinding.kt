/*
 * Presents a TextView as a (CharSequence) -> Any? function that assigns its argument as the view's
 * text, and reports TextView.setText for reflection.
 */
package com.daldevo.words

import android.widget.TextView
import kotlin.jvm.internal.FunctionReference

internal class TextViewTextBinding(textView: TextView) : (CharSequence) -> Any?, FunctionReference(1, textView) {

    override val name: String get() = "setText"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.widget.TextView::class.java)
    override fun getSignature() = "setText(Ljava/lang/CharSequence;)V"

    /**
     * A text view held as the bound receiver is needed here; the constructor guarantees it.
     */
    override fun invoke(chars: CharSequence) {
        (receiver as TextView).text = chars
    }

}
