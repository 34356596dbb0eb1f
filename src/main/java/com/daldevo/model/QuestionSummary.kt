package com.daldevo.model

data class QuestionSummary(
    override val achievements: List<Achievement>,
    override val extraLivesRemaining: Int,
    override val freePass: FreePass?,
    override val friendsAnswers: List<FriendsAnswer>,
    override val nextCheckpointIn: Int?,
    override val playingStatus: PlayingStatus,
    override val pointsEarned: Long,
    override val question: String,
    override val questionId: Long,
    override val questionMedia: QuestionMedia?,
    override val questionNumber: Int,
    override val results: List<AnswerResult>,
    override val revived: Boolean,
    override val seasonXp: SeasonXp,
    override val wasJustInTheGame: Boolean,
    override val youGotItRight: Boolean,
    val buyBackInAvailable: Boolean,
    val yourAnswerId: AnswerId
) : ResultSummary {
    /**
     * Computed from youGotItRight, so the two can never disagree.
     */
    val youGotItWrong get() = !youGotItRight

    // An answer id of -1 means the player gave no answer.
    override fun playerDidAnswer(): Boolean =
        yourAnswerId.value != -1L

    /**
     * Returns null when no result has an answerId equal to yourAnswerId, which always happens when
     * results is empty.
     */
    fun yourAnswer(): AnswerResult? =
        results.firstOrNull { it.answerId == yourAnswerId }

    companion object {
        /**
         * EMPTY uses answer id 0, not -1, so playerDidAnswer() is true for it, while yourAnswer()
         * is null because results is empty.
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
}
