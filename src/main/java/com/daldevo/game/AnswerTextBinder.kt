/*
 * Supplies a function object that fills an answer row's text view with the answer's text, with
 * invoke forwarding both arguments to bindAnswer.
 */
package com.daldevo.game

import com.daldevo.model.WarmUpQuestionAnswer
import databinding.AnswerRowHolder

object AnswerTextBinder : (AnswerRowHolder, WarmUpQuestionAnswer) -> Unit {

    private fun bindAnswer(holder: AnswerRowHolder, item: WarmUpQuestionAnswer) {
        holder.warmUpOrderAnswer.text = item.text
    }

    override fun invoke(p1: AnswerRowHolder, p2: WarmUpQuestionAnswer) {
        bindAnswer(p1, p2)
    }
}
