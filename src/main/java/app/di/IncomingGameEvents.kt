package app.di

import app.config.UserCache
import io.reactivex.processors.PublishProcessor
import com.daldevo.game.SnackbarItem
import com.daldevo.model.websocket.AchievementSocketMessage
import com.daldevo.model.ActiveQuestion
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.BroadcastEndedSocketMessage
import com.daldevo.model.BroadcastFull
import com.daldevo.model.BroadcastFullSocketMessage
import com.daldevo.model.BroadcastStats
import com.daldevo.model.BroadcastStatsSocketMessage
import com.daldevo.model.Callout
import com.daldevo.model.CalloutSocketMessage
import com.daldevo.model.ChatEnvelopeMessage
import com.daldevo.model.Close
import com.daldevo.model.CloseSocketMessage
import com.daldevo.model.ContestantTips
import com.daldevo.model.ContestantTipsSocketMessage
import com.daldevo.model.DisableChat
import com.daldevo.model.DisableChatSocketMessage
import com.daldevo.model.EndRound
import com.daldevo.model.EndRoundSocketMessage
import com.daldevo.model.EpisodeBroadcastStats
import com.daldevo.model.EpisodeBroadcastStatsSocketMessage
import com.daldevo.model.Erase1Answer
import com.daldevo.model.Erase1AnswerSocketMessage
import com.daldevo.model.ExtraLifeIssued
import com.daldevo.model.ExtraLifeIssuedSocketMessage
import com.daldevo.model.SocketFriendAnswer
import com.daldevo.model.FriendAnswerSocketMessage
import com.daldevo.model.GameStatus
import com.daldevo.model.websocket.GameStatusSocketMessage
import com.daldevo.model.GameSummary
import com.daldevo.model.GameSummarySocketMessage
import com.daldevo.model.WelvaRix
import com.daldevo.model.websocket.WelvaRixSocketMessage
import com.daldevo.model.GuessResponse
import com.daldevo.model.GuessResponseMessage
import com.daldevo.model.HideWheel
import com.daldevo.model.HideWheelSocketMessage
import com.daldevo.model.Intro
import com.daldevo.model.IntroSocketMessage
import com.daldevo.model.JokeMeter
import com.daldevo.model.JokeMeterSocketMessage
import com.daldevo.model.JokeResults
import com.daldevo.model.JokeResultsSocketMessage
import com.daldevo.model.JokeRoundResults
import com.daldevo.model.JokeRoundResultsSocketMessage
import com.daldevo.model.JokeSession
import com.daldevo.model.JokeSessionSocketMessage
import com.daldevo.model.LetterReveal
import com.daldevo.model.LetterRevealSocketMessage
import com.daldevo.model.LevelUpEvent
import com.daldevo.model.LeveledUpSocketMessage
import com.daldevo.model.MultiQuestionSocketMessage
import com.daldevo.model.Nonce
import com.daldevo.model.OptInPrompt
import com.daldevo.model.websocket.OptInSocketMessage
import com.daldevo.model.PostGame
import com.daldevo.model.PostGameSocketMessage
import com.daldevo.model.ProductOffer
import com.daldevo.model.ProductOfferCompleted
import com.daldevo.model.ProductOfferCompletedSocketMessage
import com.daldevo.model.ProductOfferSocketMessage
import com.daldevo.model.PurpleJupiterSocketMessage
import com.daldevo.model.Question
import com.daldevo.model.QuestionCanceled
import com.daldevo.model.QuestionCanceledSocketMessage
import com.daldevo.model.QuestionClosed
import com.daldevo.model.QuestionClosedSocketMessage
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionFinishedSocketMessage
import com.daldevo.model.QuestionMultiSummary
import com.daldevo.model.QuestionMultiSummarySocketMessage
import com.daldevo.model.websocket.QuestionSocketMessage
import com.daldevo.model.QuestionSummary
import com.daldevo.model.QuestionSummarySocketMessage
import com.daldevo.model.ResultSummary
import com.daldevo.model.SharedHolder
import com.daldevo.model.ShowStoreSocketMessage
import com.daldevo.model.ShowToastSocketMessage
import com.daldevo.model.ShowWheelSocketMessage
import com.daldevo.model.ShowWheel
import com.daldevo.model.SharedInstance
import com.daldevo.websocket.SocketMessage
import com.daldevo.model.StarContestants
import com.daldevo.model.StarContestantsSocketMessage
import com.daldevo.model.StartRound
import com.daldevo.model.StartRoundSocketMessage
import com.daldevo.model.websocket.StreakSocketMessage
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.ViewerEvent
import com.daldevo.model.ViewerEventSocketMessage
import com.daldevo.model.ViewerSnapshotRequest
import com.daldevo.model.websocket.ViewerSnapshotRequestSocketMessage
import com.daldevo.model.ViewerUpdate
import com.daldevo.model.ViewerUpdateSocketMessage
import com.daldevo.model.Singleton
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpEndOfQuestionsSocketMessage
import com.daldevo.model.WarmUpEndSocketMessage
import com.daldevo.model.WarmUpError
import com.daldevo.model.WarmUpErrorSocketMessage
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpQuestionEnvelopSocketMessage
import com.daldevo.model.WarmUpResult
import com.daldevo.model.WarmUpResultSocketMessage
import com.daldevo.model.WarmUpSelectQuestionType
import com.daldevo.model.WarmUpSelectQuestionTypeSocketMessage
import com.daldevo.model.websocket.WaveToastSocketMessage
import com.daldevo.model.WelcomeSocketMessage
import com.daldevo.model.WordsGameResult
import com.daldevo.model.WordsGameResultSocketMessage
import com.daldevo.model.heart.HeartCoinRewardSocketMessage
import com.daldevo.model.heart.HeartEpisodeWinners
import com.daldevo.model.heart.HeartEpisodeWinnersSocketMessage
import com.daldevo.model.heart.HeartFinalistIntro
import com.daldevo.model.heart.HeartFinalistIntroSocketMessage
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartFinalistUploadSocketMessage
import com.daldevo.model.heart.HeartFinalistUploadStatus
import com.daldevo.model.heart.HeartFinalistUploadStatusSocketMessage
import com.daldevo.model.heart.HeartFinalistUploadUpdate
import com.daldevo.model.heart.HeartFinalistUploadUpdateSocketMessage
import com.daldevo.model.heart.HeartFinalistVote
import com.daldevo.model.heart.HeartFinalistVoteSocketMessage
import com.daldevo.model.heart.HeartFinalistWalkthrough
import com.daldevo.model.heart.HeartFinalistWalkthroughSocketMessage
import com.daldevo.model.heart.HeartFinalistWinners
import com.daldevo.model.heart.HeartFinalistWinnersSocketMessage
import com.daldevo.model.heart.HeartPhotoRefresh
import com.daldevo.model.heart.HeartPhotoRefreshSocketMessage
import com.daldevo.model.heart.HeartPhotoResults
import com.daldevo.model.heart.HeartPhotoResultsSocketMessage
import com.daldevo.model.heart.HeartPhotoUpload
import com.daldevo.model.heart.HeartPhotoUploadSocketMessage
import com.daldevo.model.heart.HeartPhotoVote
import com.daldevo.model.heart.HeartPhotoVoteSocketMessage
import com.daldevo.model.websocket.Chat
import com.daldevo.model.websocket.ChatSocketMessage
import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointMessage
import com.daldevo.model.websocket.CheckpointResponseAck
import com.daldevo.model.websocket.CheckpointResponseAckMessage
import com.daldevo.model.websocket.CheckpointSummary
import com.daldevo.model.websocket.CheckpointSummaryMessage
import com.daldevo.model.websocket.SurveyQuestion
import com.daldevo.model.websocket.SurveyQuestionSocketMessage
import com.daldevo.model.websocket.SurveyResults
import com.daldevo.model.websocket.SurveyResultsSocketMessage
import com.daldevo.observability.LogEventConsumers
import com.daldevo.observability.events.IncomingGameMessage
import io.reactivex.Flowable

object IncomingGameEvents {

    /**
     * Every stream function below takes a c of this same type as its messages parameter.
     */
    fun incomingMessageEventProcessor(): PublishProcessor<SocketMessage<out Any>> = PublishProcessor.X1()

    /**
     * Single questions and multi questions are joined through Flowable.B0 into one TriviaQuestion2
     * result, so consumers need not subscribe to each kind separately.
     */
    fun triviaQuestions(
        questions: Flowable<Question>,
        multiQuestions: Flowable<ActiveQuestion>
    ): Flowable<TriviaQuestion2> =
        Flowable.B0(questions, multiQuestions)

    /**
     * Same join as triviaQuestions, for the end-of-question summaries of both question kinds.
     */
    fun triviaQuestionSummaries(
        questionSummary: Flowable<QuestionSummary>,
        questionMultiSummary: Flowable<QuestionMultiSummary>
    ): Flowable<ResultSummary> =
        Flowable.B0(questionSummary, questionMultiSummary)

    /**
     * Each handler below follows one pattern: pick out one socket message class, log it, then
     * share it as a model.
     */
    fun introMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Intro> =
        messages.J0(IntroSocketMessage::class.java)
            .X {
                // Log events take the timestamp carried by the socket message, not the time it was
                // handled here.
                logEventConsumers.enqueue(IncomingGameMessage.Intro(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    fun checkpointSummaryMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<CheckpointSummary> =
        messages.J0(CheckpointSummaryMessage::class.java)
            .X {
                logEventConsumers.enqueue(IncomingGameMessage.CheckpointSummary(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    fun checkpointMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Checkpoint> =
        messages.J0(CheckpointMessage::class.java)
            .X {
                logEventConsumers.enqueue(IncomingGameMessage.Checkpoint(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    fun checkpointResponseAckMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<CheckpointResponseAck> =
        messages.J0(CheckpointResponseAckMessage::class.java)
            .X {
                // The model is built once and reused, so checkpointId and youWon come from the
                // same conversion.
                val ack = it.toModelObject()
                // The timestamp still comes from the raw message, because the ack model is not
                // read for it.
                logEventConsumers.enqueue(IncomingGameMessage.CheckpointResponseAck(ack.checkpointId, it.timestamp, ack.youWon))
            }
            .shareModels()

    /**
     * A null contentText is logged as an empty string, so the log cannot tell a missing text from
     * an empty one.
     */
    fun achievementToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.AchievementSnackbar> =
        messages.J0(AchievementSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Achievement(it.timestamp, it.contentText.orEmpty())) }
            .shareModels()
            .y0(AchievementToastMapper)

    fun askDogLiveMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
        userRepository: UserCache
    ): Flowable<SnackbarItem.CoinRewardSnackbar> {
        // The log step sees the raw socket message. The coin update and the toast mapper run on
        // what shareModels returns, which is where coinsTotal is read.
        return messages.J0(HeartCoinRewardSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartCoinReward(it.timestamp, it.toModelObject())) }
            .shareModels()
            // Keeps the stored coin total in step with the reward.
            .X { userRepository.updateUserField(it.coinsTotal.toInt()) }
            .y0(CoinRewardToastMapper)
    }

    /**
     * The streak is logged from the converted model, then turned into a StreakSnackbar by
     * StreakToastMapper.
     */
    fun streakToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.StreakSnackbar> =
        messages.J0(StreakSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Streak(it.timestamp, it.toModelObject())) }
            .shareModels()
            .y0(StreakToastMapper)

    /**
     * A missing eventType or message is logged as an empty string.
     */
    fun waveToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.WaveSnackbar> =
        messages.J0(WaveToastSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WaveToast(it.timestamp, it.eventType.orEmpty(), it.message.orEmpty())) }
            .shareModels()
            .y0(WaveToastMapper)

    fun showToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.ToastSnackbar> =
        messages.J0(ShowToastSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ShowToast(it.timestamp, it.toModelObject())) }
            .shareModels()
            .y0(ShowToastMapper)

    /**
     * Logging only; the shared GameStatus model is built separately by shareModels and is not
     * affected by these defaults.
     */
    fun gameStatusMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GameStatus> =
        messages.J0(GameStatusSocketMessage::class.java)
            .X {
                // Null fields get logged defaults: 0 extra lives, 0 remaining, not in the game,
                // empty status. A missing inTheGame therefore logs the same as an explicit false.
                logEventConsumers.enqueue(
                    IncomingGameMessage.GameStatus(
                        timestamp = it.timestamp,
                        extraLives = it.extraLives ?: 0,
                        extraLivesRemaining = it.extraLivesRemaining ?: 0,
                        inTheGame = it.inTheGame ?: false,
                        playingStatus = it.playingStatus.orEmpty()
                    )
                )
            }
            .shareModels()

    /**
     * A missing end reason is logged as an empty string.
     */
    fun broadcastEndedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastEnded> =
        messages.J0(BroadcastEndedSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.BroadcastEnded(it.timestamp, it.reason.orEmpty())) }
            .shareModels()

    /**
     * This stream is never logged, unlike most of its neighbours.
     */
    fun broadcastStatsMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastStats> =
        messages.J0(BroadcastStatsSocketMessage::class.java).shareModels()

    /**
     * Only the timestamp is logged; the message carries nothing else into the log.
     */
    fun broadcastFullMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastFull> =
        messages.J0(BroadcastFullSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.BroadcastFull(it.timestamp)) }
            .shareModels()

    fun calloutMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Callout> =
        messages.J0(CalloutSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Callout(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Like broadcastStatsMessages, this stream is never logged.
     */
    fun episodeBroadcastStatsMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<EpisodeBroadcastStats> =
        messages.J0(EpisodeBroadcastStatsSocketMessage::class.java).shareModels()

    fun guessResponse(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GuessResponse> =
        messages.J0(GuessResponseMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.GuessResponse(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun closeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Close> =
        messages.J0(CloseSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Close(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * GameSummarySocketMessage is logged as a GameResult event that holds only the timestamp.
     */
    fun userAnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GameSummary> =
        messages.J0(GameSummarySocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.GameResult(it.timestamp)) }
            .shareModels()

    /**
     * The heart handlers below each log the converted model together with the message timestamp.
     */
    fun heartFinalistIntroMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistIntro> =
        messages.J0(HeartFinalistIntroSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistIntro(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartFinalistWalkthroughMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistWalkthrough> =
        messages.J0(HeartFinalistWalkthroughSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistWalkthrough(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartFinalistUploadMessagesMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUpload> =
        messages.J0(HeartFinalistUploadSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUpload(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartFinalistUploadStatusMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUploadStatus> =
        messages.J0(HeartFinalistUploadStatusSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUploadStatus(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartFinalistVoteMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistVote> =
        messages.J0(HeartFinalistVoteSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistVote(it.timestamp, it.toModelObject())) }
            .shareModels()


    fun heartFinalistWinnersMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistWinners> =
        messages.J0(HeartFinalistWinnersSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistWinners(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartFinalistUploadUpdateMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUploadUpdate> =
        messages.J0(HeartFinalistUploadUpdateSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUploadUpdate(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartPhotoUploadMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoUpload> =
        messages.J0(HeartPhotoUploadSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoUpload(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartPhotoRefreshMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoRefresh> =
        messages.J0(HeartPhotoRefreshSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoRefresh(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartPhotoResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoResults> =
        messages.J0(HeartPhotoResultsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoResults(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun heartPhotoVoteMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoVote> =
        messages.J0(HeartPhotoVoteSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoVote(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * The log event is HeartEpisodeWinners, whatever the function name says.
     */
    fun askDogLiveEpisodeWinnersMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartEpisodeWinners> =
        messages.J0(HeartEpisodeWinnersSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.HeartEpisodeWinners(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun optInMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<OptInPrompt> =
        messages.J0(OptInSocketMessage::class.java)
            .X {
                // One OptIn event is logged per call-to-action. A null or empty list logs nothing,
                // while the prompt is still shared.
                it.callToActionList.orEmpty().forEach { action ->
                    logEventConsumers.enqueue(IncomingGameMessage.OptIn(action.key.orEmpty(), action.isCurrentlyOptedIn ?: false, it.timestamp))
                }
            }
            .shareModels()

    fun welcomeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<SharedInstance> =
        messages.J0(WelcomeSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Welcome(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * A missing viewer message is logged as an empty string.
     */
    fun viewerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerEvent> =
        messages.J0(ViewerEventSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ViewerEvent(it.timestamp, it.message.orEmpty())) }
            .shareModels()

    /**
     * A missing username or viewer state is logged as an empty string.
     */
    fun viewerUpdateMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerUpdate> =
        messages.J0(ViewerUpdateSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ViewerUpdate(it.timestamp, it.username.orEmpty(), it.viewerState.orEmpty())) }
            .shareModels()

    /**
     * A missing snapRequestId is logged as 0, so a 0 in the log may mean no id was sent.
     */
    fun viewerSnapshotRequestMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerSnapshotRequest> =
        messages.J0(ViewerSnapshotRequestSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ViewerSnapshotRequest(it.timestamp, it.snapRequestId ?: 0L)) }
            .shareModels()

    /**
     * A missing survey question id is logged as an empty string.
     */
    fun surveyQuestionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<SurveyQuestion> =
        messages.J0(SurveyQuestionSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.SurveyQuestion(it.timestamp, it.surveyQuestionId.orEmpty())) }
            .shareModels()

    /**
     * Same default as surveyQuestionMessages: a missing id logs as an empty string.
     */
    fun surveyResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<SurveyResults> =
        messages.J0(SurveyResultsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.SurveyResults(it.timestamp, it.surveyQuestionId.orEmpty())) }
            .shareModels()

    fun endRoundMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<EndRound> =
        messages.J0(EndRoundSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.EndRound(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun startRoundMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<StartRound> =
        messages.J0(StartRoundSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.StartRound(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * A missing item type is logged as an empty string.
     */
    fun welvaRixMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<WelvaRix> = messages.J0(WelvaRixSocketMessage::class.java).X {
        logEventConsumers.enqueue(
            IncomingGameMessage.WelvaRix(
                it.timestamp,
                it.itemType.orEmpty()
            )
        )
    }.shareModels()

    /**
     * A missing disabled flag is logged as false, the same as chat being enabled.
     */
    fun disableChatMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<DisableChat> = messages.J0(DisableChatSocketMessage::class.java).X {
        logEventConsumers.enqueue(
            IncomingGameMessage.DisableChat(
                it.timestamp,
                it.disabled ?: false
            )
        )
    }.shareModels()

    /**
     * A missing count is logged as 0 and a missing reason as an empty string.
     */
    fun extraLifeIssuedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ExtraLifeIssued> = messages.J0(ExtraLifeIssuedSocketMessage::class.java).X {
        logEventConsumers.enqueue(
            IncomingGameMessage.ExtraLifeIssued(
                timestamp = it.timestamp,
                count = it.count ?: 0,
                reason = it.reason.orEmpty()
            )
        )
    }.shareModels()

    fun letterRevealMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<LetterReveal> =
        messages.J0(LetterRevealSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.LetterReveal(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Only the friend's username reaches the log, and it is empty when missing.
     */
    fun friendAnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SocketFriendAnswer> =
        messages.J0(FriendAnswerSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.FriendAnswer(it.timestamp, it.username.orEmpty())) }
            .shareModels()

    /**
     * Only the timestamp is logged for a store prompt.
     */
    fun showStoreMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SharedHolder> =
        messages.J0(ShowStoreSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ShowStore(it.timestamp)) }
            .shareModels()

    fun showLetterWheelMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ShowWheel> =
        messages.J0(ShowWheelSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ShowLetterWheel(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun dismissLetterWheelMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<HideWheel> =
        messages.J0(HideWheelSocketMessage::class.java)
            .X {
                // A missing roundId or showId is logged as 0.
                logEventConsumers.enqueue(IncomingGameMessage.DismissLetterWheel(it.timestamp, it.roundId ?: 0L, it.showId ?: 0L))
            }
            .shareModels()

    fun productOfferMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ProductOffer> =
        messages.J0(ProductOfferSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ProductOffer(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun productOfferCompletedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ProductOfferCompleted> =
        messages.J0(ProductOfferCompletedSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ProductOfferCompleted(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Only the timestamp is logged at post-game.
     */
    fun postGameMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<PostGame> =
        messages.J0(PostGameSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.PostGame(it.timestamp)) }
            .shareModels()

    /**
     * Only the timestamp is logged; the shared result is typed as Nonce.
     */
    fun purpleJupiterMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Nonce> =
        messages.J0(PurpleJupiterSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.PurpleJupiter(it.timestamp)) }
            .shareModels()

    /**
     * The warm-up handlers below log flat fields, defaulting missing text to an empty string.
     */
    fun warmUpEndMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<Singleton> =
        messages.J0(WarmUpEndSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpEnd(it.timestamp)) }
            .shareModels()

    fun warmUpEndOfQuestionsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpAvailability> =
        messages.J0(WarmUpEndOfQuestionsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpEndOfQuestions(it.timestamp)) }
            .shareModels()

    fun warmUpErrorMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpError> =
        messages.J0(WarmUpErrorSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpError(it.timestamp, it.error.orEmpty())) }
            .shareModels()

    /**
     * warmUpQuestion is read without a null check, while its category and text default to an empty
     * string.
     */
    fun warmUpQuestionEnvelopMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpQuestionEnvelope> =
        messages.J0(WarmUpQuestionEnvelopSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpQuestionEnvelop(it.timestamp, it.warmUpQuestion.category.orEmpty(), it.warmUpQuestion.text.orEmpty())) }
            .shareModels()

    /**
     * The logged id comes from the nested warmUpQuestion, and is empty when missing.
     */
    fun warmUpResultMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpResult> =
        messages.J0(WarmUpResultSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpResult(it.timestamp, it.warmUpQuestion.warmUpQuestionId.orEmpty())) }
            .shareModels()

    /**
     * Missing question types are logged as empty.
     */
    fun warmUpSelectQuestionTypeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpSelectQuestionType> =
        messages.J0(WarmUpSelectQuestionTypeSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WarmUpSelectQuestionType(it.timestamp, it.questionTypes.orEmpty())) }
            .shareModels()

    /**
     * A missing answerId or questionId is logged as 0.
     */
    fun erase1AnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Erase1Answer> =
        messages.J0(Erase1AnswerSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.Erase1Answer(it.timestamp, it.answerId ?: 0L, it.questionId ?: 0L)) }
            .shareModels()

    /**
     * Parameter order here is messages and then logEventConsumers, the reverse of most functions
     * in this object. Positional callers must match it.
     */
    fun multiQuestionSummaryMessages(
        messages: PublishProcessor<SocketMessage<out Any>>,
        logEventConsumers: LogEventConsumers,
    ): Flowable<QuestionMultiSummary> =
        messages.J0(QuestionMultiSummarySocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.QuestionMultiSummary(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Same reversed parameter order as multiQuestionSummaryMessages.
     */
    fun questionSummaryMessages(
        messages: PublishProcessor<SocketMessage<out Any>>,
        logEventConsumers: LogEventConsumers,
    ): Flowable<QuestionSummary> =
        messages.J0(QuestionSummarySocketMessage::class.java)
            .X { logEventConsumers.enqueue(
                IncomingGameMessage.QuestionSummary(it.timestamp, it.achievements?.size ?: 0,
                    it.correctAnswer()?.answerId ?: 0L,
                    it.extraLivesRemaining ?: 0,
                    it.nextCheckpointIn ?: 0,
                    it.playingStatus.orEmpty(),
                    it.questionId ?: 0L,
                    it.questionMedia?.toModelObject(),
                    it.revived ?: false,
                    it.savedByExtraLife ?: false,
                    it.wasJustInTheGame ?: false,
                    it.youGotItRight ?: false,
                    it.yourAnswerId?.toInt() ?: 0
                ))
            }.shareModels()

    /**
     * The erase1 flag and nextCheckpointIn are read from the raw message, with defaults of false
     * and 0. The id, media, number and time left are read from the converted model.
     */
    fun questionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<Question> =
        messages.J0(QuestionSocketMessage::class.java)
            .X { question ->
                val model = question.toModelObject()
                // playingStatus is passed exactly as the message holds it.
                logEventConsumers.enqueue(
                    IncomingGameMessage.Question(
                        question.erase1 ?: false,
                        question.timestamp,
                        question.nextCheckpointIn ?: 0,
                        question.playingStatus,
                        model.questionId,
                        model.questionMedia,
                        model.questionNumber,
                        model.timeLeftMs
                    )
                )
            }
            .shareModels()

    /**
     * The question id is taken from the converted model, not from the raw message.
     */
    fun questionFinishedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionFinished> =
        messages.J0(QuestionFinishedSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.QuestionFinished(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    /**
     * The question id is taken from the converted model, as in questionFinishedMessages.
     */
    fun questionClosedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionClosed> =
        messages.J0(QuestionClosedSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.QuestionClosed(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    /**
     * The question id is taken from the converted model, as in questionFinishedMessages.
     */
    fun questionCanceledMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionCanceled> =
        messages.J0(QuestionCanceledSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.QuestionCanceled(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    fun multiQuestionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ActiveQuestion> =
        messages.J0(MultiQuestionSocketMessage::class.java)
            .X { activeQuestion ->
                val message = activeQuestion.toModelObject()
                // The whole converted ActiveQuestion is logged, not a flattened set of fields.
                logEventConsumers.enqueue(IncomingGameMessage.MultiQuestion(activeQuestion.timestamp, message))
            }
            .shareModels()

    fun wordsGameResultMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<WordsGameResult> =
        messages.J0(WordsGameResultSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.WordsGameResult(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * A missing level is logged as 0.
     */
    fun leveledUpMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<LevelUpEvent> =
        messages.J0(LeveledUpSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.LeveledUp(it.timestamp, it.currentLevel ?: 0L)) }
            .shareModels()

    // Chat arrives both wrapped in an envelope and as a plain socket message.
    fun chatMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Chat> =
        Flowable.B0(
            messages.J0(ChatEnvelopeMessage::class.java)
                .y0(ChatEnvelopeMapper),
            messages.J0(ChatSocketMessage::class.java)
                .y0(ChatSocketMapper)
        ).e1()

    /**
     * Joke meter updates are shared without any logging.
     */
    fun jokeMeterMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<JokeMeter> =
        messages.J0(JokeMeterSocketMessage::class.java).shareModels()


    /**
     * The contestant and joke handlers below log the converted model with the message timestamp.
     */
    fun contestantTipsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ContestantTips> =
        messages.J0(ContestantTipsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.ContestantTips(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun starContestantsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<StarContestants> =
        messages.J0(StarContestantsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.StarContestants(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun jokeSessionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeSession> =
        messages.J0(JokeSessionSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.JokeSession(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun jokeResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeResults> =
        messages.J0(JokeResultsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.JokeResults(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun jokeRoundResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeRoundResults> =
        messages.J0(JokeRoundResultsSocketMessage::class.java)
            .X { logEventConsumers.enqueue(IncomingGameMessage.JokeRoundResults(it.timestamp, it.toModelObject())) }
            .shareModels()
}
