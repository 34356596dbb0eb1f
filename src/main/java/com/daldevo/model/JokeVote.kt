/*
 * Pairs a joke session id with a HOT or COLD vote, each carrying its lowercase string value.
 */
package com.daldevo.model

data class JokeVote(
    val jokeSessionId: String,
    val vote: Vote
) {
    enum class Vote(val value: String) {
        HOT("hot"),
        COLD("cold")
    }

    companion object
}
