/*
 * Maps each started round to its hint text, which may be null.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object HintTextMapper2: Function<StartRound, String?> {
    override fun apply(it: StartRound): String? {
        return it.hint
    }
}
