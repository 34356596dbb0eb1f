/*
 * Pairs a Tentpole with a UserSeasonXp value; equality and hashing delegate to those two objects,
 * so results depend on their own equals and hashCode.
 */
package com.daldevo.model

class TentpoleData constructor(val tentpole: Tentpole, val userSeasonXp: UserSeasonXp) {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is TentpoleData && this.tentpole == other.tentpole && this.userSeasonXp == other.userSeasonXp
	}

	override fun hashCode(): Int {
		return this.tentpole.hashCode() * 31 + this.userSeasonXp.hashCode()
	}

	override fun toString(): String {
		return "TentpoleData(tentpole=$tentpole, userSeasonXp=$userSeasonXp)"
	}
	// @formatter:on

	companion object
}
