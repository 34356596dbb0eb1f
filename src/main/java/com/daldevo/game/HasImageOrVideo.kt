/*
 * Boolean mapping, true for image or video media, false without any media.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object HasImageOrVideo : Function<TriviaQuestion2, Boolean> {
    override fun apply(it: TriviaQuestion2) =
        listOf("image", "video").contains(it.questionMedia?.type)
}
