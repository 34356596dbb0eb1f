/*
 * Immutable description of a session: its duration and time left, id, location and name, plus a
 * nested Tipping block that carries a vote threshold, amounts and timing limits. Both classes have
 * internal constructors, so instances are built only inside this module. The session's equals and
 * hashCode include the whole Tipping value through Tipping's own equals and hashCode.
 */
package com.daldevo.model

import app.util.Milliseconds

class JokeSession internal constructor(val durationMs: Milliseconds, val jokeSessionId: String, val location: String, val name: String, val timeLeftMs: Milliseconds, val tipping: Tipping) {

	/**
	 * targetExtensionMs, debounceMs and maxBatchSize are private, so outside code cannot read
	 * them, yet they still take part in equals, hashCode and toString.
	 */
	class Tipping internal constructor(val minimumPositiveVotesBeforeTip: Int, val denominationAmount: Long, val currentAmount: Long, val targetAmount: Long, private val targetExtensionMs: Milliseconds, private val debounceMs: Milliseconds, private val maxBatchSize: Int) {
		// @formatter:off
		override fun equals(other: Any?): Boolean {
			return this === other || other is Tipping && this.minimumPositiveVotesBeforeTip == other.minimumPositiveVotesBeforeTip && this.denominationAmount == other.denominationAmount && this.currentAmount == other.currentAmount && this.targetAmount == other.targetAmount && this.targetExtensionMs == other.targetExtensionMs && this.debounceMs == other.debounceMs && this.maxBatchSize == other.maxBatchSize
		}

		override fun hashCode(): Int {
			// The seven fields are folded left to right with multiplier 31; Int fields are added
			// directly, while Long and Milliseconds fields go in through their hashCode.
			return (((((this.minimumPositiveVotesBeforeTip * 31 + this.denominationAmount.hashCode()) * 31 + this.currentAmount.hashCode()) * 31 + this.targetAmount.hashCode()) * 31 + this.targetExtensionMs.hashCode()) * 31 + this.debounceMs.hashCode()) * 31 + this.maxBatchSize
		}

		override fun toString(): String {
			return "Tipping(minimumPositiveVotesBeforeTip=$minimumPositiveVotesBeforeTip, denominationAmount=$denominationAmount, currentAmount=$currentAmount, targetAmount=$targetAmount, targetExtensionMs=$targetExtensionMs, debounceMs=$debounceMs, maxBatchSize=$maxBatchSize)"
		}
		// @formatter:on

		companion object
	}

	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is JokeSession && this.durationMs == other.durationMs && this.jokeSessionId == other.jokeSessionId && this.location == other.location && this.name == other.name && this.timeLeftMs == other.timeLeftMs && this.tipping == other.tipping
	}

	override fun hashCode(): Int {
		return ((((this.durationMs.hashCode() * 31 + this.jokeSessionId.hashCode()) * 31 + this.location.hashCode()) * 31 + this.name.hashCode()) * 31 + this.timeLeftMs.hashCode()) * 31 + this.tipping.hashCode()
	}

	override fun toString(): String {
		return "JokeSession(durationMs=$durationMs, jokeSessionId=$jokeSessionId, location=$location, name=$name, timeLeftMs=$timeLeftMs, tipping=$tipping)"
	}
	// @formatter:on

	companion object
}
