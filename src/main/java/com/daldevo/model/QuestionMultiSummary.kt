/*
 * Holds the outcome of one question for a player: their answer IDs, whether they got it right,
 * points, lives, season XP and per-answer results. Because it implements ResultSummary through
 * results, ResultSummaryTotals.totalCount can sum its answer counts.
 */
package com.daldevo.model

data class QuestionMultiSummary (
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
        val yourAnswerIds: List<AnswerId>)
    : ResultSummary {

    companion object {
        /**
         * Private default value with empty lists, zero counts and points, empty question text,
         * PLAYING status, question number 1 and no media.
         */
        private val EMPTY = QuestionMultiSummary(
                emptyList(),
                0,
                FreePass(),
                emptyList(),
                0,
                PlayingStatus.PLAYING,
                0L,
                "",
                0L,
                null,
                1,
                emptyList(),
                false,
                SeasonXp(),
                false,
                false,
                emptyList())
    }
}
