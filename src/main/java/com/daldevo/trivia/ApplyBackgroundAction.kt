/*
 * Gives an answer button the stored background resource and full opacity when invoked.
 */
package com.daldevo.trivia

import com.daldevo.view.AnswerButtonView
import kotlin.jvm.internal.Lambda

class ApplyBackgroundAction(private val backgroundResId: Int) : Lambda<Unit>(1),
    Function1<AnswerButtonView, Unit> {
    override fun invoke(value: AnswerButtonView) = applyBackground(value)

    fun applyBackground(answerButtonView: AnswerButtonView) {
        answerButtonView.button.setBackgroundResource(backgroundResId)
        // Restores full opacity, undoing dimming such as the 0.2 alpha applied to a selected
        // answer.
        answerButtonView.button.alpha = 1.0f
    }
}
