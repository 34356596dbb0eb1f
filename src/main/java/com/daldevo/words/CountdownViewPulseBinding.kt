/*
 * Makes a WordsCountdownView callable as a (Unit) -> Any? function in which each call runs the
 * view's pulseProgressBar.
 */
package com.daldevo.words

import kotlin.jvm.internal.FunctionReference

internal class CountdownViewPulseBinding(
    view: WordsCountdownView
) : (Unit) -> Any?, FunctionReference(1, view) {

    override val name: String get() = "pulseProgressBar"
    override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WordsCountdownView::class.java)
    override fun getSignature() = "pulseProgressBar(Lkotlin/Unit;)V"

    /**
     * The Unit argument is forwarded unchanged to pulseProgressBar.
     */
    override fun invoke(unit: Unit) {
        (receiver as WordsCountdownView).pulseProgressBar(unit)
    }

}
