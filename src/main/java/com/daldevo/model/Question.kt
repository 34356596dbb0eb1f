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
    companion object {
        @JvmStatic fun builder() = Builder()
    }

    /** Java-style accessors for the older callers. */
    fun answers() = answers
    fun questionId() = questionId
    fun questionNumber() = questionNumber
    fun timeLeftMs() = timeLeftMs
    fun text() = questionText
    // This model carries its media by id (questionMedia), not as an image URL.
    fun imageUrl(): String? = null

    /** Builder for the older socket message; the fields it does not carry keep neutral values. */
    class Builder {
        private var answers: List<HQAnswer> = emptyList()
        private var questionCount = 0
        private var questionId = 0L
        private var questionNumber = 0
        private var submittedAnswerId = 0L
        private var text = ""
        private var timeLeftMs = 0
        fun answers(answers: List<HQAnswer>) = apply { this.answers = answers }
        // The image url has no field here (see imageUrl()).
        fun imageUrl(imageUrl: String) = this
        fun questionCount(questionCount: Int) = apply { this.questionCount = questionCount }
        fun questionId(questionId: Long) = apply { this.questionId = questionId }
        fun questionNumber(questionNumber: Int) = apply { this.questionNumber = questionNumber }
        fun submittedAnswerId(submittedAnswerId: Int) = apply { this.submittedAnswerId = submittedAnswerId.toLong() }
        fun text(text: String) = apply { this.text = text }
        fun timeLeftMs(timeLeftMs: Int) = apply { this.timeLeftMs = timeLeftMs }
        fun build() = Question(answers, false, false, false, null, PlayingStatus.PLAYING, questionCount, questionId,
            null, questionNumber, text, submittedAnswerId, timeLeftMs)
    }
}
