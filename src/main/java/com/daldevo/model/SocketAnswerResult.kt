package com.daldevo.model

/** One answer's count in a question summary as the socket sends it. */
data class SocketAnswerResult(val answer: String?, val answerId: Long?, val correct: Boolean?, val count: Int?) :
    ModelConvertible<AnswerResult> {
    override fun toModelObject() = AnswerResult(answer.orEmpty(), AnswerId(answerId ?: 0L), correct ?: false, count ?: 0)
}
