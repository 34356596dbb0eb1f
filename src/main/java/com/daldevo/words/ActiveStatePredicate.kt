package com.daldevo.words

import jb.Predicate

/**
 * Same test as InPlayTilePredicate: passes only when isComplete is true.
 */
object ActiveStatePredicate : Predicate<RoundTimeData> {
    override fun test(it: RoundTimeData): Boolean {
        return it.isComplete
    }
}
