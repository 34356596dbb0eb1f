/*
 * Wraps an ExoPlayer PlayerView as a one-argument function that passes each Int to the view's
 * setVisibility.
 */
package com.daldevo.trivia

import com.google.android.exoplayer2.ui.PlayerView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class PlayerViewVisibilityFunction(view: PlayerView) :
    FunctionReference(1, view), Function1<Int, Any?> {
    override fun invoke(value: Int) = setVisibility(value)

    /**
     * The cast relies on the receiver given to FunctionReference, which is the constructor's
     * PlayerView.
     */
    fun setVisibility(visibility: Int) = (this.receiver as PlayerView).setVisibility(
        visibility
    )

    override val name: String
        get() = "setVisibility"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(PlayerView::class.java)

    override fun getSignature() = "setVisibility(I)V"
}
