package com.daldevo.model

/**
 * Implements TriviaQuestion2. nextCheckpointIn, questionCount and submittedAnswerId are extra to
 * that interface, and nextCheckpointIn may be null.
 */
data class Question(
    override val answers: List<HQAnswer>,
    override val erase1: Boolean,
    override val freePassAvailable: Boolean,
    override val keepPlaying: Boolean,
    val nextCheckpointIn: Int?,
    override val playingStatus: PlayingStatus,
    val questionCount: Int,
    override val questionId: Long,
    override val questionMedia: QuestionMedia?,
    override val questionNumber: Int,
    override val questionText: String,
    val submittedAnswerId: Long,
    override val timeLeftMs: Int
): TriviaQuestion2 {
    companion object
}
