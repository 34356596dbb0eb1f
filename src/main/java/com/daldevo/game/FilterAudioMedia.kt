package com.daldevo.game

import com.daldevo.model.QuestionMedia
import app.util.l0_2

object FilterAudioMedia : (l0_2<QuestionMedia>) -> QuestionMedia? {
    /**
     * Only media whose type is exactly "audio" passes; anything else, including empty, gives null.
     */
    override fun invoke(optional: l0_2<QuestionMedia>) =
        if (optional.a()?.type == "audio")
            optional.a()
        else {
            null
        }
}
