/*
 * Downcasts a question to Question, returning null for any other TriviaQuestion2 subtype.
 */
package com.daldevo.game

import com.daldevo.model.Question
import com.daldevo.model.TriviaQuestion2

object MultimediaQuestionCast : Function1<TriviaQuestion2, Question?> {
    override fun invoke(question: TriviaQuestion2): Question? = question as? Question
}
