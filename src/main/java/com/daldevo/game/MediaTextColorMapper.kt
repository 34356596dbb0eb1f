/*
 * Chooses the question text color from the optional media type; empty media has a null type and so
 * gets black.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.QuestionMedia
import io.reactivex.functions.Function
import app.util.Optional

// image/video → white text, anything else → black
object MediaTextColorMapper : Function<Optional<QuestionMedia>, Int> {
    override fun apply(media: Optional<QuestionMedia>) =
        if (listOf("image", "video").contains(media.value?.type)) R.color.white else R.color.black

}
