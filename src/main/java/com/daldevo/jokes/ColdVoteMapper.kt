/*
 * Turns a Unit click signal into a cold vote, ignoring the input.
 */
package com.daldevo.jokes

import com.daldevo.model.JokeVote

object ColdVoteMapper : io.reactivex.functions.Function<Unit, JokeVote.Vote> {
    override fun apply(from: Unit) = JokeVote.Vote.COLD
}
