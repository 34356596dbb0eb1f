/*
 * Turns a joke vote into the payload sent over the socket.
 */
package com.daldevo.model

/**
 * Builds a new message on each read, taking the session id and the vote's underlying value.
 */
val JokeVote.outgoingSocketMessage
    get() = JokeVoteOutgoingSocketMessage(
        jokeSessionId = jokeSessionId,
        vote = vote.value
    )
