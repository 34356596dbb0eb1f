package com.daldevo.model

/** An answer of a question as the socket sends it. */
data class SocketAnswer(val answerId: Long?, val text: String?) : ModelConvertible<HQAnswer> {
    override fun toModelObject() = HQAnswer(AnswerId(answerId ?: 0L), text.orEmpty())
}
