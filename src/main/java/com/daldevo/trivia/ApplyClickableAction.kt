/*
 * Sets an answer button's clickability to the flag fixed at construction; appearance such as alpha
 * is left unchanged.
 */
package com.daldevo.trivia

import com.daldevo.view.AnswerButtonView
import kotlin.jvm.internal.Lambda

class ApplyClickableAction(private val clickable: Boolean) : Lambda<Unit>(1),
    Function1<AnswerButtonView, Unit> {
    override fun invoke(value: AnswerButtonView) = applyClickable(value)

    fun applyClickable(answerButtonView: AnswerButtonView) {
        answerButtonView.button.isClickable = clickable
    }
}
