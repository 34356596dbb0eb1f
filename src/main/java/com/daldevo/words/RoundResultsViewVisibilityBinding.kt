/*
 * Lets a WordsRoundResultsView receive VisibilityState values through a one-argument function that
 * delegates to the setVisibilityState extension, which the metadata overrides report.
 */
package com.daldevo.words

import app.util.VisibilityState
import app.util.setVisibilityState
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

internal class RoundResultsViewVisibilityBinding(
    view: WordsRoundResultsView
) : (VisibilityState) -> Any?, FunctionReference(1, view) {

    override val name: String get() = "setVisibilityState"
    override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("app.util.ViewExtensionsKt"), "2ec916ecd-241021-hq-1.53.3-b227_externalRelease")
    override fun getSignature() = "setVisibilityState(Landroid/view/View;Lcom/daldevo/util/VisibilityState;)V"

    /**
     * The receiver is cast to WordsRoundResultsView, matching the constructor parameter type,
     * before the extension runs.
     */
    override fun invoke(state: VisibilityState) {
        (receiver as WordsRoundResultsView).setVisibilityState(state)
    }

}
