/*
 * Picks the multimedia answer text color for image or video questions; other media types or no
 * media get the default color.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object AnswerTextColorMapper : Function<TriviaQuestion2, Int> {
    override fun apply(it: TriviaQuestion2) =
            if (listOf("image", "video").contains(it.questionMedia?.type))
                R.color.answer_button_text_multimedia
            else
                R.color.answer_button_text_default
}
