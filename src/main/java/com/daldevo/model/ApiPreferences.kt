/*
 * Wraps an optional map of boolean flags and converts it into Preferences, passing an empty map
 * when the map is null.
 */
package com.daldevo.model

class ApiPreferences(val preferences: Map<String, Boolean>?) : ModelConvertible<Preferences> {
	override fun toModelObject(): Preferences {
		return Preferences(this.preferences ?: emptyMap())
	}

	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is ApiPreferences && this.preferences == other.preferences
	}

	override fun hashCode(): Int {
		// A null map hashes to 0.
		return this.preferences?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ApiPreferences(preferences=$preferences)"
	}
	// @formatter:on

	companion object
}
