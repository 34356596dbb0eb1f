package com.daldevo.model

/**
 * A question that takes several answers ("questionMulti"); the player is in the game while
 * playingStatus says so.
 */
data class ActiveQuestion(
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
    override val timeLeftMs: Int
) : TriviaQuestion2 {
    val inTheGame: Boolean get() = playingStatus.inTheGame()
}
