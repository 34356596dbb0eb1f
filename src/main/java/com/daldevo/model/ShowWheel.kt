/*
 * Describes a wheel for one round and show, with optional letters and super-wheel items.
 */
package com.daldevo.model

data class ShowWheel(
    val letters: String?,
    val roundId: RoundId,
    val showId: ShowId,
    val superSpins: Int,
    val superWheel: List<SuperWheelItem>?
) {
    companion object
}
