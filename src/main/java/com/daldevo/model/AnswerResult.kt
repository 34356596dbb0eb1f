package com.daldevo.model

/**
 * Links the answer text and its AnswerId to correctness and a count.
 */
data class AnswerResult(
  val answer: String,
  val answerId: AnswerId,
  val correct: Boolean,
  val count: Int
) {
    /** Java-style accessors for the older callers. */
    fun answer() = answer
    // Under another Kotlin name, so that Kotlin's ::answerId still means the property.
    @JvmName("answerId")
    fun answerIdValue(): Long = answerId.value
    fun correct() = correct
    fun count() = count
}
