/*
 * Wraps a FrameLayout as a function from VisibilityState that applies each state through
 * setVisibilityState. Its name, owner and signature describe that extension rather than a
 * FrameLayout member.
 */
package com.daldevo.words

import android.widget.FrameLayout
import app.util.VisibilityState
import app.util.setVisibilityState
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

internal class FrameLayoutVisibilityStateBinding(
    layout: FrameLayout
) : (VisibilityState) -> Any?, FunctionReference(1, layout) {

    override val name: String get() = "setVisibilityState"
    override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("app.util.ViewExtensionsKt"), "2ec916ecd-241021-hq-1.53.3-b227_externalRelease")
    override fun getSignature() = "setVisibilityState(Landroid/view/View;Lcom/daldevo/util/VisibilityState;)V"

    /**
     * FunctionReference stores the receiver as an untyped object, so it is cast back to
     * FrameLayout on each call.
     */
    override fun invoke(state: VisibilityState) {
        (receiver as FrameLayout).setVisibilityState(state)
    }

}
