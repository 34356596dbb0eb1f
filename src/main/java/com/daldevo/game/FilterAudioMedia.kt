/*
 * Passes the media through only when its type is exactly "audio"; an empty optional or another
 * type gives null.
 */
package com.daldevo.game

import com.daldevo.model.QuestionMedia
import app.util.Optional

object FilterAudioMedia : (Optional<QuestionMedia>) -> QuestionMedia? {
    override fun invoke(optional: Optional<QuestionMedia>) =
        if (optional.value?.type == "audio")
            optional.value
        else {
            null
        }
}
