package com.daldevo.words

import com.daldevo.model.LetterReveal
import io.reactivex.functions.Function

/**
 * Maps each reveal to its isSolved flag and nothing else.
 */
object SolvedTilePredicate  : Function<LetterReveal, Boolean> {
    override fun apply(it: LetterReveal): Boolean = it.isSolved
}
