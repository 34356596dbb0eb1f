/*
 * Chooses the video view's visibility from optional media; an empty Optional has a null type and
 * so gives GONE.
 */
package com.daldevo.game

import android.view.View
import com.daldevo.model.QuestionMedia
import io.reactivex.functions.Function
import app.util.Optional

// type == "video" → VISIBLE else GONE
object VideoVisibilityMapper : Function<Optional<QuestionMedia>, Int> {
    override fun apply(media: Optional<QuestionMedia>) =
        if (media.value?.type == "video") View.VISIBLE else View.GONE

}
