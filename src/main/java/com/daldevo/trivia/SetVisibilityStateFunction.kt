/*
 * Binds a ConstraintLayout and applies each VisibilityState it receives through the
 * setVisibilityState extension imported from app.util.
 */
package com.daldevo.trivia

import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setVisibilityState
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import app.util.VisibilityState

class SetVisibilityStateFunction(layout: ConstraintLayout)
    :
    FunctionReference(1, layout),
    Function1<VisibilityState, Any?> {
    override fun invoke(value: VisibilityState) = setVisibilityState(value)

    /**
     * Resolves to the imported app.util extension, with the layout as its receiver.
     */
    fun setVisibilityState(state: VisibilityState) {
        (this.receiver as ConstraintLayout).setVisibilityState(state)
    }

    override val name: String
        get() = "setVisibilityState"

    /**
     * Owner is reported as a package built from the extension's file class, because the target is
     * a top-level function rather than a class member.
     */
    override fun getOwner() =
        Reflection.getOrCreateKotlinPackage(
            Class.forName("app.util.ViewExtensionsKt"), "2ec916ecd-241021-hq-1.53.3-b227_externalRelease"
        )

    override fun getSignature() =
        "setVisibilityState(Landroid/view/View;Lcom/daldevo/util/VisibilityState;)V"
}
