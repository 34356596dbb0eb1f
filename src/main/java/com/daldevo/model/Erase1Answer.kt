/*
 * Immutable value that pairs an answer id and a question id with a remaining count; equality and
 * hashing cover all three fields, so two instances match only when every field is equal.
 */
package com.daldevo.model

class Erase1Answer constructor(val answerId: Long, val erase1sRemaining: Int, val questionId: Long) {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is Erase1Answer && this.answerId == other.answerId && this.erase1sRemaining == other.erase1sRemaining && this.questionId == other.questionId
	}

	override fun hashCode(): Int {
		return (this.answerId.hashCode() * 31 + this.erase1sRemaining) * 31 + this.questionId.hashCode()
	}

	override fun toString(): String {
		return "Erase1Answer(answerId=$answerId, erase1sRemaining=$erase1sRemaining, questionId=$questionId)"
	}
	// @formatter:on

	companion object
}
