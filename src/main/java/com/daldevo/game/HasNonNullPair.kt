package com.daldevo.game

import java.io.Serializable
import jb.k_2

object HasNonNullPair : k_2<Pair<String, Result<Serializable>>> {
    /**
     * Same test as HasNonNullValue: true only when the Result failed.
     */
    override fun test(pair : Pair<String, Result<Serializable>>) =
        pair.second.isFailure
}
