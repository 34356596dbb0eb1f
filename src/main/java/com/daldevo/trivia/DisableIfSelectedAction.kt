/*
 * Disables and dims the answer button whose id matches the selected one.
 */
package com.daldevo.trivia

import com.daldevo.view.AnswerButtonView
import kotlin.jvm.internal.Lambda

class DisableIfSelectedAction(private val selectedId: Long?) : Lambda<Unit>(1),
    Function1<AnswerButtonView, Unit> {
    override fun invoke(value: AnswerButtonView) = disableIfSelected(value)

    fun disableIfSelected(view: AnswerButtonView) {
        // A button with no answerId matches only when selectedId is also null.
        if (view.answerId?.value == selectedId) {
            view.button.isClickable = false
            view.button.alpha = 0.2f
        }
    }
}
