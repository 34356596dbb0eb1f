/*
 * Exposes a bound text view as a callable that takes a CharSequence and assigns it as the view's
 * text, reporting setText as the referenced member.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference

internal class AppCompatTextViewTextBindingAlt3(textView: AppCompatTextView) : (CharSequence) -> Any?, FunctionReference(1, textView) {

    override val name: String get() = "setText"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)
    override fun getSignature() = "setText(Ljava/lang/CharSequence;)V"

    /**
     * The constructor only accepts an AppCompatTextView as the receiver, so this cast always
     * matches.
     */
    override fun invoke(chars: CharSequence) {
        (receiver as AppCompatTextView).text = chars
    }

}
