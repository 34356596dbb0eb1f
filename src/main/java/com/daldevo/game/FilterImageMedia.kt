/*
 * Passes the media through only when its type is exactly "image"; an empty optional or any other
 * type gives null.
 */
package com.daldevo.game

import com.daldevo.model.QuestionMedia
import app.util.Optional

object FilterImageMedia : (Optional<QuestionMedia>) -> QuestionMedia? {
    override fun invoke(optional: Optional<QuestionMedia>) =
            if (optional.value?.type == "image")
                optional.value
            else
                null
}
