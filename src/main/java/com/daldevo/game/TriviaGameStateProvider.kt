/*
 * Builds the streams that GameStateSource exposes from injected game status, question summary and
 * extra-life flowables. One status path flags play in a broadcast other than the last joined one.
 * Wrong-answer summaries split into two paths, depending on whether an answer was recorded for the
 * stored last answered question; that id is read again on every summary. The answered path emits
 * only while the paired extra-life count, merged from three sources, is positive. The unanswered
 * path reports analytics and metrics as a side effect.
 */
package com.daldevo.game

import analytics.EventDispatcher
import app.config.UserCache
import app.rx.pairWithLatest
import app.rx.toUnit
import com.daldevo.model.ExtraLifeIssued
import com.daldevo.model.GameStatus
import com.daldevo.model.QuestionSummary
import com.daldevo.model.TriviaQuestion2
import com.daldevo.observability.DatadogReporter
import io.reactivex.Flowable
import io.reactivex.functions.Predicate
import javax.inject.Inject
import javax.inject.Named

class TriviaGameStateProvider @Inject constructor(
        @Named("BroadcastId") broadcastId: Long,
        @Named("LastJoinedBroadcastId") lastJoinedBroadcastId: Long,
        broadcastSchedulePreferences: GamePreferences,
        analyticEventConsumers: EventDispatcher,
        datadogReporter: DatadogReporter,
        extraLifeIssued: Flowable<ExtraLifeIssued>,
        gameStatus: Flowable<GameStatus>,
        private val triviaPlayerStateRepository: ExtraLifeModalPrefs,
        question: Flowable<TriviaQuestion2>,
        questionSummary: Flowable<QuestionSummary>,
        userRepository: UserCache) : GameStateSource {

    override fun getOtherBroadcastGameStream(): Flowable<Unit> = otherBroadcastGameStream

    override fun getAnswerNotAcceptedStream(): Flowable<Unit> = answerNotAcceptedStream

    override fun getQuestionSummaryStream(): Flowable<QuestionSummary> = questionSummaryStream

    val self: GameStateSource = this

    /**
     * Emits Unit for each status where the player is in the game on another broadcast; both ids
     * are fixed at construction.
     */
    private val otherBroadcastGameStream = gameStatus
            .filter(OtherBroadcastInGameFilter(broadcastId, lastJoinedBroadcastId))
                .toUnit()

    private val questionSummaryStream: Flowable<QuestionSummary>

    private val answerNotAcceptedStream: Flowable<Unit>

    init {
        // Extra-life counts from issued events, status updates and summaries, interleaved in
        // arrival order into one stream.
        val extraLives = Flowable.merge(
                extraLifeIssued.map(ExtraLifeIssuedMapper),
                gameStatus.map(GameStatusExtraLivesMapper),
                questionSummary.map(SummaryExtraLivesMapper)
        )
        // A summary survives only if the player was just in the game, got it wrong and had an
        // answer recorded. After pairing with extraLives, PositiveCountFilter drops it unless the
        // count is above zero, and PairFirstMapper strips the count.
        questionSummaryStream = questionSummary
            .filter(JustInTheGameWrongFilter)
            .filter(object : Predicate<QuestionSummary> {
                override fun test(summary: QuestionSummary)
                        = isAnswered(summary)
            })
            .pairWithLatest(extraLives)
            .filter(PositiveCountFilter)
            .map(PairFirstMapper)

        // Wrong summaries with no recorded answer for the last answered question.
        // AnswerNotAcceptedConsumer reports each one; because the stream is not shared, this
        // happens once per subscription.
        answerNotAcceptedStream = questionSummary.filter(YouGotItWrongFilter)
                .filter(object : Predicate<QuestionSummary> {
                     override fun test(summary: QuestionSummary)
                       = isUnanswered(summary)
                })
                .doOnNext(AnswerNotAcceptedConsumer(analyticEventConsumers, datadogReporter))
                .compose(toUnit())
    }

    /**
     * Exact negation of isUnanswered, so the answer check splits wrong summaries between the two
     * streams with no overlap.
     */
    private fun isAnswered(summary: QuestionSummary)
            = (!isUnanswered(summary))


    // An answer id of -1 on the last answered question means the selected answer was not recorded
    private fun isUnanswered(summary: QuestionSummary): Boolean {
        // The stored id must already be current when the summary arrives. For example, a matching
        // id with answer id -1 gives true, while any other answer id, or another question id,
        // gives false.
        return summary.questionId == triviaPlayerStateRepository.getLastQuestionAnswered()
                && summary.yourAnswerId.value == -1L
    }
}
