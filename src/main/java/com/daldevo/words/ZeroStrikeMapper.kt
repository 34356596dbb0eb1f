package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.i_2

/**
 * Despite the name, this returns the response's actual strike count.
 */
object ZeroStrikeMapper : i_2<GuessResponse, Int> {
    override fun apply(response: GuessResponse): Int = response.strikes
}
