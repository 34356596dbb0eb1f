/*
 * Wires three incoming streams to the trivia question view on the Android main thread and reports
 * analytics and game-state log events along the way. Config updates are reduced to their friends
 * settings and paired with friend answers, so each answer is shown under the current per-question
 * and per-choice limits. Each new question resets the friend answer display, is tracked, set on
 * the view and logged; each summary is handed to the host and tracked by outcome. bindViews opens
 * every subscription into one shared CompositeDisposable, and dispose releases them all.
 */
package com.daldevo.trivia

import analytics.AnalyticEvent
import analytics.EventDispatcher
import app.rx.FlowableOperators
import app.rx.addTo
import com.daldevo.model.QuestionSummary
import com.daldevo.model.SocketFriendAnswer
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import com.daldevo.model.config.Friends
import com.daldevo.observability.LogEventConsumers
import com.daldevo.util.logging.events.GameState

class TriviaQuestionPresenter(private val analyticEventConsumers: EventDispatcher,
                              private val friendAnswers: io.reactivex.Flowable<SocketFriendAnswer>,
                              private val logEventConsumers: LogEventConsumers,
                              private val questions: io.reactivex.Flowable<TriviaQuestion2>,
                              private val questionSummaries: io.reactivex.Flowable<QuestionSummary>,
                              private val userConfig: io.reactivex.Flowable<Config>,
                              private val viewHost: TriviaQuestionViewHost) {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Each call adds a fresh set of three subscriptions, so calling it again without dispose in
     * between delivers every event twice.
     */
    fun bindViews() {
        userConfig
                .map(FriendsConfigExtractor)
                .compose(FlowableOperators.ofOther(friendAnswers))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer { (friendsConfig, socketFriendAnswer) ->
                    viewHost.triviaQuestionView.showFriendAnswer(
                            socketFriendAnswer,
                            friendsConfig.maxFriendAnswersPerQuestion,
                            friendsConfig.maxFriendsAnswersPerChoice
                    )
                })
                .addTo(disposables)
        questions
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer { question ->
                    viewHost.triviaQuestionView.resetFriendAnswersPerQuestion()
                    val questionNumber = question.questionNumber
                    analyticEventConsumers.track(AnalyticEvent.factory.questionDisplayed(questionNumber))
                    val isPlayerInGame = question.playingStatus.inTheGame()
                    viewHost.triviaQuestionView.setQuestion(question)
                    logEventConsumers.enqueue(
                            GameState.DisplayQuestion(question.questionId, questionNumber, question.timeLeftMs.toLong(), isPlayerInGame)
                    )
                })
                .addTo(disposables)
        questionSummaries
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer { summary ->
                    viewHost.questionSummaryReceived(summary)
                    // Only the first matching branch runs: a correct answer is tracked as
                    // answeredCorrectly alone, an answer that was not right as
                    // questionAnswered(false), and no answer at all tracks nothing.
                    when {
                        summary.youGotItRight -> analyticEventConsumers.track(AnalyticEvent.factory.answeredCorrectly())
                        summary.playerDidAnswer() -> analyticEventConsumers.track(AnalyticEvent.factory.questionAnswered(false))
                    }
                })
                .addTo(disposables)
    }

    fun dispose() {
        // Using clear rather than dispose keeps the composite reusable, so bindViews can subscribe
        // again after this.
        disposables.clear()
        viewHost.triviaQuestionView.cancelTimer()
    }

    /**
     * Used as the map step in bindViews, so every config emission is reduced to its friends
     * section before being paired with friend answers.
     */
    private object FriendsConfigExtractor : io.reactivex.functions.Function<Config, Friends> {

        override fun apply(it: Config): Friends {
            return it.friends
        }
    }
}
