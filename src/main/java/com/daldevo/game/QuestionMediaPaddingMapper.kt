package com.daldevo.game

import com.daldevo.model.Question
import jb.i_2

object QuestionMediaPaddingMapper : i_2<Question, Int> {
    /**
     * Padding depends only on whether media is present, not on its type.
     */
    override fun apply(question: Question) = if (question.questionMedia != null) 80 else 16
}
