package com.daldevo.model

/**
 * Pairs an answer's display text with its typed AnswerId.
 */
@com.google.gson.annotations.JsonAdapter(HQAnswerGsonAdapter::class)
data class HQAnswer(
    val answerId: AnswerId,
    val text: String
) {
    /** Java-style accessors for the older callers. */
    // Under another Kotlin name, so that Kotlin's ::answerId still means the property.
    @JvmName("answerId")
    fun answerIdValue(): Long = answerId.value
    fun text() = text
}
