/*
 * Wraps a single nonce string; equality and hashing delegate to that string, so two instances with
 * the same text are interchangeable.
 */
package com.daldevo.model

class Nonce constructor(val nonce: String) {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is Nonce && this.nonce == other.nonce
	}

	override fun hashCode(): Int {
		return this.nonce.hashCode()
	}

	override fun toString(): String {
		return "PurpleJupiter(nonce=$nonce)"
	}
	// @formatter:on
}
