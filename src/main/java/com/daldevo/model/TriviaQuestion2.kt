package com.daldevo.model

interface TriviaQuestion2 : QuestionEvent {
    val answers: List<HQAnswer>
    val erase1: Boolean
    val freePassAvailable: Boolean
    val keepPlaying: Boolean
    val playingStatus: PlayingStatus
    val questionId: OfferQuestionId
    val questionText: String
    /**
     * This is an Int, unlike the Long timeLeftMs in OffairTriviaQuestion and StarContestants.
     */
    val timeLeftMs: Int
    val questionNumber: QuestionNumber
    val questionMedia: QuestionMedia?
}

/** The shown question under the name the trivia question view uses. */
typealias BaseQuestion = TriviaQuestion2
