/*
 * Lets an ImageView be fed drawable resource ids through an (Int) -> Any? function, where each
 * call sets the image from that resource.
 */
package com.daldevo.words

import android.widget.ImageView
import kotlin.jvm.internal.FunctionReference

internal class ImageViewResourceBinding(imageView: ImageView) : (Int) -> Any?, FunctionReference(1, imageView) {

    override val name: String get() = "setImageResource"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.widget.ImageView::class.java)
    override fun getSignature() = "setImageResource(I)V"

    /**
     * The id goes straight to setImageResource without being checked here.
     */
    override fun invoke(resource: Int) {
        (receiver as ImageView).setImageResource(resource)
    }

}
