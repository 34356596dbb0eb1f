/*
 * Pairs a round id with a show id, both private.
 */
package com.daldevo.model

data class HideWheel(
    private val roundId: RoundId,
    private val showId: ShowId
) {
    companion object
}
