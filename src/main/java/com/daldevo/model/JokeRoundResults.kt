/*
 * Immutable result of one round: its number, the time left in milliseconds and the contestants.
 * Only code in this module can construct it, and equality compares the contestant lists element by
 * element, in order.
 */
package com.daldevo.model

import app.util.Milliseconds

class JokeRoundResults internal constructor(val roundNumber: Int, val timeLeftMs: Milliseconds, val contestants: List<JokeContestant>) {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is JokeRoundResults && this.roundNumber == other.roundNumber && this.timeLeftMs == other.timeLeftMs && this.contestants == other.contestants
	}

	override fun hashCode(): Int {
		return (this.roundNumber * 31 + this.timeLeftMs.hashCode()) * 31 + this.contestants.hashCode()
	}

	override fun toString(): String {
		return "JokeRoundResults(roundNumber=$roundNumber, timeLeftMs=$timeLeftMs, contestants=$contestants)"
	}
	// @formatter:on

	companion object
}
