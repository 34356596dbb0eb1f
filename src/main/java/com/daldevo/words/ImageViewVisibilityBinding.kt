/*
 * Exposes an ImageView's visibility as a function of one int, writing each value it receives to
 * the view's visibility property.
 */
package com.daldevo.words

import android.widget.ImageView
import kotlin.jvm.internal.FunctionReference

internal class ImageViewVisibilityBinding(imageView: ImageView) : (Int) -> Any?, FunctionReference(1, imageView) {

    override val name: String get() = "setVisibility"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.widget.ImageView::class.java)
    override fun getSignature() = "setVisibility(I)V"

    /**
     * The expected values are View.VISIBLE, INVISIBLE and GONE, but nothing here checks them.
     */
    override fun invoke(visibility: Int) {
        (receiver as ImageView).visibility = visibility
    }

}
