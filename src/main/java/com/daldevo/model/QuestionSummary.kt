/*
 * Holds one question's outcome for the player: every answer's result, the player's answer id,
 * lives, points and season XP. playerDidAnswer and yourAnswer are worked out from yourAnswerId and
 * results. The Java-style accessors and Builder serve callers of the older message shape, and
 * Builder fills the fields that message lacks with fixed defaults.
 */
package com.daldevo.model

data class QuestionSummary(
    val achievements: List<Achievement>,
    val extraLivesRemaining: Int,
    val freePass: FreePass?,
    val friendsAnswers: List<FriendsAnswer>,
    val nextCheckpointIn: Int?,
    val playingStatus: PlayingStatus,
    val pointsEarned: Long,
    val question: String,
    val questionId: Long,
    val questionMedia: QuestionMedia?,
    val questionNumber: Int,
    override val results: List<AnswerResult>,
    val revived: Boolean,
    val seasonXp: SeasonXp,
    val wasJustInTheGame: Boolean,
    val youGotItRight: Boolean,
    val buyBackInAvailable: Boolean,
    val yourAnswerId: AnswerId
) : ResultSummary {
    /**
     * Computed on each read rather than stored, so it always matches youGotItRight.
     */
    val youGotItWrong get() = !youGotItRight

    // An answer id of -1 means the player gave no answer.
    fun playerDidAnswer(): Boolean =
        yourAnswerId.value != -1L

    /**
     * Scans results for the first entry whose answerId equals yourAnswerId, and returns null when
     * none matches.
     */
    fun yourAnswer(): AnswerResult? =
        results.firstOrNull { it.answerId == yourAnswerId }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Neutral placeholder whose yourAnswerId is 0, not -1, so EMPTY.playerDidAnswer() returns
         * true; its questionNumber is 1.
         */
        val EMPTY =
            QuestionSummary(
                emptyList<Achievement>(),
                0,
                FreePass(),
                emptyList<FriendsAnswer>(),
                0,
                PlayingStatus.PLAYING,
                0,
                "",
                0,
                null,
                1,
                emptyList<AnswerResult>(),
                false,
                SeasonXp(),
                false,
                false,
                false,
                AnswerId(0L)
            )
    }

    /** Java-style accessors for the older callers. */
    fun achievements() = achievements
    fun extraLivesRemaining() = extraLivesRemaining
    fun friendsAnswers() = friendsAnswers
    fun question() = question
    fun questionId() = questionId
    fun results() = results
    fun youGotItRight() = youGotItRight
    /**
     * Unwraps the AnswerId to its Long value, unlike the yourAnswerId property.
     */
    fun yourAnswerId(): Long = yourAnswerId.value
    fun playerDidNotAnswer() = !playerDidAnswer()
    /**
     * Adds every result's count: counts of 3, 5 and 2 give 10, and an empty results list gives 0.
     */
    fun totalCount() = results.sumOf { it.count }
    // The older model's name for a question the player survived with an extra life.
    fun savedByExtraLife() = revived

    /** Builder for the older socket message; the fields it does not carry keep neutral values. */
    class Builder {
        /**
         * These defaults stay for any setter never called; yourAnswerId starts at 0, not -1, so an
         * unset id counts as answered.
         */
        private var achievements: List<Achievement> = emptyList()
        private var extraLivesRemaining = 0
        private var friendsAnswers: List<FriendsAnswer> = emptyList()
        private var question = ""
        private var questionId = 0L
        private var results: List<AnswerResult> = emptyList()
        private var savedByExtraLife = false
        private var youGotItRight = false
        private var yourAnswerId = 0L
        fun achievements(achievements: List<Achievement>) = apply { this.achievements = achievements }
        fun extraLivesRemaining(extraLivesRemaining: Int) = apply { this.extraLivesRemaining = extraLivesRemaining }
        fun friendsAnswers(friendsAnswers: List<FriendsAnswer>) = apply { this.friendsAnswers = friendsAnswers }
        fun question(question: String) = apply { this.question = question }
        fun questionId(questionId: Long) = apply { this.questionId = questionId }
        /**
         * Converts each older result: a null answer becomes an empty string and the Int answer id
         * is widened into an AnswerId.
         */
        fun results(results: List<HQAnswerResult>) = apply {
            this.results = results.map { AnswerResult(it.answer() ?: "", AnswerId(it.answerId().toLong()), it.correct(), it.count()) }
        }
        fun savedByExtraLife(savedByExtraLife: Boolean) = apply { this.savedByExtraLife = savedByExtraLife }
        fun youGotItRight(youGotItRight: Boolean) = apply { this.youGotItRight = youGotItRight }
        fun yourAnswerId(yourAnswerId: Int) = apply { this.yourAnswerId = yourAnswerId.toLong() }
        /**
         * savedByExtraLife fills revived; freePass, nextCheckpointIn and questionMedia are null,
         * questionNumber and pointsEarned are 0, and the status is PLAYING.
         */
        fun build() = QuestionSummary(achievements, extraLivesRemaining, null, friendsAnswers, null, PlayingStatus.PLAYING, 0,
            question, questionId, null, 0, results, savedByExtraLife, SeasonXp(), false, youGotItRight, false, AnswerId(yourAnswerId))
    }
}
