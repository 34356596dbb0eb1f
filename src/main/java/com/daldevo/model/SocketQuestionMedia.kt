package com.daldevo.model

/** The media of a question as the socket sends it. */
data class SocketQuestionMedia(val key: String?, val mediaId: String?, val type: String?) : ModelConvertible<QuestionMedia> {
    override fun toModelObject() = QuestionMedia(key.orEmpty(), MediaId(mediaId.orEmpty()), type.orEmpty())
}
