/*
 * Extracts the nullable hint text from a StartRound as is.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object HintTextMapper : Function<StartRound, String?> {
    override fun apply(it: StartRound): String? = it.hint
}
