package com.daldevo.game

import com.daldevo.model.QuestionMedia
import app.util.l0_2

object FilterImageMedia : (l0_2<QuestionMedia>) -> QuestionMedia? {
    /**
     * Mirrors FilterAudioMedia, but only passes media whose type is exactly "image".
     */
    override fun invoke(optional: l0_2<QuestionMedia>) =
            if (optional.a()?.type == "image")
                optional.a()
            else
                null
}
