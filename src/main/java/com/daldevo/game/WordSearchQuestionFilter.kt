package com.daldevo.game

import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpQuestion
import io.reactivex.functions.Predicate

/**
 * Passes only SAT_WORD_SEARCH questions, the inverse of NotWordSearchFilter, so each question
 * takes exactly one path.
 */
object WordSearchQuestionFilter : Predicate<WarmUpQuestion> {
    override fun test(warmUpQuestion: WarmUpQuestion) =
            warmUpQuestion.type == QuestionType.SAT_WORD_SEARCH
}
