/*
 * Delegates to BooleanUtils.isFalse with the given isEliminated flag, returning its result.
 */
package com.daldevo.words

import com.daldevo.util.BooleanUtils

object IsFalseFunction : Function1<Boolean, Boolean> {
    override fun invoke(isEliminated: Boolean): Boolean = BooleanUtils.isFalse(isEliminated)
}
