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
     * Computed from youGotItRight, so the two can never disagree.
     */
    val youGotItWrong get() = !youGotItRight

    // An answer id of -1 means the player gave no answer.
    fun playerDidAnswer(): Boolean =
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
