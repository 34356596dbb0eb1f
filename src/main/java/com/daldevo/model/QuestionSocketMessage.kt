/*
 * Maps an incoming question frame, read through Moshi with counter "c" and timestamp "ts", into
 * the Question model; toModelObject replaces each missing field with a neutral value before
 * building it.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "question" message.
 */
data class QuestionSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val playingStatus: String?,
    val questionId: Long?,
    val questionNumber: Int?,
    val questionCount: Int?,
    val question: String?,
    val answers: List<SocketAnswer>?,
    val submittedAnswerId: Long?,
    val timeLeftMs: Int?,
    val erase1: Boolean?,
    val freePassAvailable: Boolean?,
    val keepPlaying: Boolean?,
    val nextCheckpointIn: Int?,
    val questionMedia: SocketQuestionMedia?
) : SocketMessage<Question> {
    /**
     * Missing lists become empty, flags false and counts zero, but a missing submittedAnswerId
     * becomes -1, so a frame without it yields -1 rather than a real id.
     */
    override fun toModelObject() = Question(
        answers.orEmpty().map { it.toModelObject() }, erase1 ?: false, freePassAvailable ?: false, keepPlaying ?: false,
        nextCheckpointIn, PlayingStatus.from(playingStatus), questionCount ?: 0, questionId ?: 0L,
        questionMedia?.toModelObject(), questionNumber ?: 0, question.orEmpty(), submittedAnswerId ?: -1L, timeLeftMs ?: 0
    )
}
