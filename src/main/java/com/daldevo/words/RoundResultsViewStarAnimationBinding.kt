/*
 * Binds a WordsRoundResultsView to a (StarSelectionData) -> Any? function that calls the view's
 * animateStarSelection with the given data, and describes itself to reflection as that member.
 */
package com.daldevo.words

import kotlin.jvm.internal.FunctionReference

internal class RoundResultsViewStarAnimationBinding(
    view: WordsRoundResultsView
) : (StarSelectionData) -> Any?, FunctionReference(1, view) {

    override val name: String get() = "animateStarSelection"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WordsRoundResultsView::class.java)
    override fun getSignature() = "animateStarSelection(Lcom/daldevo/words/StarSelectionData;)V"

    /**
     * The data object passes through unchanged, and invoke adds no checks of its own.
     */
    override fun invoke(data: StarSelectionData) {
        (receiver as WordsRoundResultsView).animateStarSelection(data)
    }

}
