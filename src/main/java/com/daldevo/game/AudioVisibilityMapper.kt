/*
 * Chooses the audio view's visibility from optional media; an empty Optional has a null type and
 * so gives GONE.
 */
package com.daldevo.game

import android.view.View
import com.daldevo.model.QuestionMedia
import io.reactivex.functions.Function
import app.util.Optional

// type == "audio" → VISIBLE else GONE
object AudioVisibilityMapper : Function<Optional<QuestionMedia>, Int> {
    override fun apply(media: Optional<QuestionMedia>) =
        if (media.value?.type == "audio") View.VISIBLE else View.GONE

}
