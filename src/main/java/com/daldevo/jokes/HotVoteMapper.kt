/*
 * Turns a Unit click signal into a hot vote, ignoring the input.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeVote

object HotVoteMapper : io.reactivex.functions.Function<Unit, JokeVote.Vote> {
    override fun apply(from: Unit) = JokeVote.Vote.HOT
}
