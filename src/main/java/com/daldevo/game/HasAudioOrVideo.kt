/*
 * Predicate true for audio or video media; a question without media fails.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Predicate

object HasAudioOrVideo : Predicate<TriviaQuestion2> {
    override fun test(it: TriviaQuestion2) =
        listOf("audio", "video").contains(it.questionMedia?.type)
}
