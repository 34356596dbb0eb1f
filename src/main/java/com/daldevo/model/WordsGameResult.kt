/*
 * Result of a words game for one show, holding its winner entries; only this module can construct
 * it.
 */
package com.daldevo.model

class WordsGameResult internal constructor(val showId: ShowId, val winners: List<WinnerData>) {
	fun userIsWinner(user: User): Boolean {
		// True when any entry's winner has the given user's id; an empty winners list gives false.
		return winners.any { it.winner?.userId == user.userId }
	}

	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is WordsGameResult && this.showId == other.showId && this.winners == other.winners
	}

	override fun hashCode(): Int {
		return this.showId.hashCode() * 31 + this.winners.hashCode()
	}

	override fun toString(): String {
		return "WordsGameResult(showId=$showId, winners=$winners)"
	}
	// @formatter:on

	companion object
}
