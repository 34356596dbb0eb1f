/*
 * Gives a pair of min and max text-size dimension resources: the multimedia sizes when the
 * question has media, otherwise the plain question sizes, with both halves testing the same
 * condition.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object QuestionTextSizeMapper : Function<TriviaQuestion2, Pair<Int, Int>> {
    override fun apply(question: TriviaQuestion2): Pair<Int, Int> =
        (if (question.questionMedia != null) R.dimen.multimedia_question_txt_min_size
        else R.dimen.question_min_txt_size) to
                (if (question.questionMedia != null) R.dimen.multimedia_question_txt_max_size
                else R.dimen.question_max_txt_size)
}
