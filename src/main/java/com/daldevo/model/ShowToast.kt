/*
 * Immutable set of fields for showing a toast message: colours and an icon URL as strings, a
 * duration in milliseconds, the message text and a reason string. Only this module can construct
 * it, and equality and hashing cover all six fields.
 */
package com.daldevo.model

import app.util.Milliseconds

class ShowToast internal constructor(val backgroundColor: String, val durationMs: Milliseconds, val iconUrl: String, val message: String, val reason: String, val textColor: String) {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is ShowToast && this.backgroundColor == other.backgroundColor && this.durationMs == other.durationMs && this.iconUrl == other.iconUrl && this.message == other.message && this.reason == other.reason && this.textColor == other.textColor
	}

	override fun hashCode(): Int {
		// Fields are folded in constructor order with multiplier 31.
		return ((((this.backgroundColor.hashCode() * 31 + this.durationMs.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.message.hashCode()) * 31 + this.reason.hashCode()) * 31 + this.textColor.hashCode()
	}

	override fun toString(): String {
		return "ShowToast(backgroundColor=$backgroundColor, durationMs=$durationMs, iconUrl=$iconUrl, message=$message, reason=$reason, textColor=$textColor)"
	}
	// @formatter:on
}
