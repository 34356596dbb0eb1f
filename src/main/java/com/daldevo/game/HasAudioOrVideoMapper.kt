/*
 * Boolean mapping, true for audio or video media, false without media.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object HasAudioOrVideoMapper : Function<TriviaQuestion2, Boolean> {
    override fun apply(it: TriviaQuestion2) =
            listOf("audio", "video").contains(it.questionMedia?.type)
}
