/*
 * Makes an AppCompatTextView's visibility settable through an (Int) -> Any? function, which hands
 * the integer straight to the view's visibility and describes itself as setVisibility(I)V.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.FunctionReference

internal class AppCompatTextViewVisibilityBinding(
    textView: AppCompatTextView
) : (Int) -> Any?, FunctionReference(1, textView) {

    override val name: String get() = "setVisibility"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.widget.AppCompatTextView::class.java)
    override fun getSignature() = "setVisibility(I)V"

    /**
     * The int passes through unchecked, so callers should use View.VISIBLE, INVISIBLE or GONE.
     */
    override fun invoke(visibility: Int) {
        (receiver as AppCompatTextView).visibility = visibility
    }

}
