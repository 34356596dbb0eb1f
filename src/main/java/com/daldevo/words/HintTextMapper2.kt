package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

object HintTextMapper2: i_2<StartRound, String> {
    override fun apply(it: StartRound): String {
        // Returns the round's hint unchanged, with no trimming or default value.
        return it.hint
    }
}
