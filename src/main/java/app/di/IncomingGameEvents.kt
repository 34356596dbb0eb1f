/*
 * Splits one shared stream of socket messages into a typed stream per message kind, recording most
 * kinds in the game event log. Most stream methods filter the processor with ofType, enqueue an
 * IncomingGameMessage built from the socket message and its timestamp in doOnNext, and let
 * shareModels emit the returned model type; toast streams then map models to snackbar items. The
 * processor is hot and keeps no history: a stream sees only messages pushed after it subscribes,
 * and every stream must be built on the instance messages are pushed into. The @JvmStatic wrappers
 * at the end expose these streams to Java.
 */
package app.di

import app.config.UserCache
import io.reactivex.processors.PublishProcessor
import com.daldevo.model.CloseEvent
import com.daldevo.model.QuestionEvent
import com.daldevo.model.GameMessage
import com.daldevo.game.SnackbarItem
import com.daldevo.model.AchievementSocketMessage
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
import com.daldevo.model.GameStatusSocketMessage
import com.daldevo.model.GameSummary
import com.daldevo.model.GameSummarySocketMessage
import com.daldevo.model.WelvaRix
import com.daldevo.model.WelvaRixSocketMessage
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
import com.daldevo.model.OptInSocketMessage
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
import com.daldevo.model.QuestionSocketMessage
import com.daldevo.model.QuestionSummary
import com.daldevo.model.QuestionSummarySocketMessage
import com.daldevo.model.ResultSummary
import com.daldevo.model.ShowStore
import com.daldevo.model.ShowStoreSocketMessage
import com.daldevo.model.ShowToastSocketMessage
import com.daldevo.model.ShowWheelSocketMessage
import com.daldevo.model.ShowWheel
import com.daldevo.model.Welcome
import com.daldevo.model.SocketMessage
import com.daldevo.model.StarContestants
import com.daldevo.model.StarContestantsSocketMessage
import com.daldevo.model.StartRound
import com.daldevo.model.StartRoundSocketMessage
import com.daldevo.model.StreakSocketMessage
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.ViewerEvent
import com.daldevo.model.ViewerEventSocketMessage
import com.daldevo.model.ViewerSnapshotRequest
import com.daldevo.model.ViewerSnapshotRequestSocketMessage
import com.daldevo.model.ViewerUpdate
import com.daldevo.model.ViewerUpdateSocketMessage
import com.daldevo.model.WarmUpEnd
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
import com.daldevo.model.WaveToastSocketMessage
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
import com.daldevo.util.logging.events.IncomingGameMessage
import io.reactivex.Flowable

/**
 * Keeps no fields of its own; each stream method builds a new chain from the arguments it gets, so
 * calling one method twice gives two separate chains on the same processor, and where the method
 * logs, each message is logged once per subscribed chain.
 */
object IncomingGameEvents {

    /**
     * Creates a fresh processor on every call, so the caller must keep one instance and hand it to
     * every stream method; a stream built on another instance never receives the messages. A
     * PublishProcessor replays nothing and signals a MissingBackpressureException to a subscriber
     * that has not requested enough items.
     */
    fun incomingMessageEventProcessor(): PublishProcessor<SocketMessage<out Any>> = PublishProcessor.create()

    /**
     * Single questions and multi questions are joined through Flowable.B0 into one TriviaQuestion2
     * result, so consumers need not subscribe to each kind separately.
     */
    fun triviaQuestions(
        questions: Flowable<Question>,
        multiQuestions: Flowable<ActiveQuestion>
    ): Flowable<TriviaQuestion2> =
        Flowable.merge(questions, multiQuestions)

    /**
     * Merges single and multi question summaries into one ResultSummary stream, interleaved in
     * arrival order; for this to compile, both model types must be ResultSummary subtypes. The
     * merged stream completes only after both sources complete, and an error from either one ends
     * it.
     */
    fun triviaQuestionSummaries(
        questionSummary: Flowable<QuestionSummary>,
        questionMultiSummary: Flowable<QuestionMultiSummary>
    ): Flowable<ResultSummary> =
        Flowable.merge(questionSummary, questionMultiSummary)

    /**
     * Shows the shape most methods below share: ofType keeps messages of this class (subclasses
     * pass too), doOnNext logs before conversion so the entry can use the socket message's
     * timestamp, and shareModels emits the Intro model. If toModelObject or enqueue throws inside
     * doOnNext, this stream ends with that error and gets no later messages, while other streams
     * on the processor keep running.
     */
    fun introMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Intro> =
        messages.ofType(IntroSocketMessage::class.java)
            .doOnNext {
                // toModelObject is called here only to build the log entry; the Intro that
                // subscribers receive comes out of shareModels.
                logEventConsumers.enqueue(IncomingGameMessage.Intro(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    /**
     * Logs the whole converted CheckpointSummary with the message timestamp;
     * checkpointSummaryEvents passes this stream on to Java as a Flowable.
     */
    fun checkpointSummaryMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<CheckpointSummary> =
        messages.ofType(CheckpointSummaryMessage::class.java)
            .doOnNext {
                logEventConsumers.enqueue(IncomingGameMessage.CheckpointSummary(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    /**
     * Follows the same steps for checkpoint messages: the log gets the converted Checkpoint and
     * the timestamp, and the emitted Checkpoint comes from shareModels.
     */
    fun checkpointMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Checkpoint> =
        messages.ofType(CheckpointMessage::class.java)
            .doOnNext {
                logEventConsumers.enqueue(IncomingGameMessage.Checkpoint(it.timestamp, it.toModelObject()))
            }
            .shareModels()

    /**
     * Only the checkpoint id and the youWon flag of the ack reach the log, not the whole model as
     * in the other two checkpoint streams.
     */
    fun checkpointResponseAckMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<CheckpointResponseAck> =
        messages.ofType(CheckpointResponseAckMessage::class.java)
            .doOnNext {
                // Converting once means both logged fields are read from the same ack object
                // rather than from two separate toModelObject calls.
                val ack = it.toModelObject()
                // The arguments are positional: the checkpoint id comes first, then the timestamp,
                // then youWon, unlike the timestamp-first entries in the other streams.
                logEventConsumers.enqueue(IncomingGameMessage.CheckpointResponseAck(ack.checkpointId, it.timestamp, ack.youWon))
            }
            .shareModels()

    /**
     * Logs the achievement's contentText, empty when null, lets shareModels produce the
     * Achievement model, then wraps each model in an AchievementSnackbar. The map sits after
     * shareModels in an unshared chain, so each subscriber of the returned stream gets its own
     * snackbar object per message.
     */
    fun achievementToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.AchievementSnackbar> =
        messages.ofType(AchievementSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Achievement(it.timestamp, it.contentText.orEmpty())) }
            .shareModels()
            .map(AchievementToastMapper)

    /**
     * Emits coin reward snackbars and also writes each reward's coin total into the UserCache, so
     * whoever subscribes to this stream drives that cache update.
     */
    fun askDogLiveMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
        userRepository: UserCache
    ): Flowable<SnackbarItem.CoinRewardSnackbar> {
        // For each message the order is: log the socket message, convert through shareModels,
        // store coinsTotal through toInt, then wrap in a CoinRewardSnackbar, so the cache already
        // holds the new total when a subscriber sees the toast. The store step runs after
        // shareModels in an unshared chain, so every subscriber of the returned stream triggers
        // its own updateUserField call per reward.
        return messages.ofType(HeartCoinRewardSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartCoinReward(it.timestamp, it.toModelObject())) }
            .shareModels()
            // Keeps the stored coin total in step with the reward.
            .doOnNext { userRepository.updateUserField(it.coinsTotal.toInt()) }
            .map(CoinRewardToastMapper)
    }

    /**
     * Logs the converted Streak, then StreakToastMapper wraps each model in a StreakSnackbar; the
     * map runs per subscriber, so each subscriber gets its own snackbar object.
     */
    fun streakToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.StreakSnackbar> =
        messages.ofType(StreakSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Streak(it.timestamp, it.toModelObject())) }
            .shareModels()
            .map(StreakToastMapper)

    /**
     * The log reads eventType and message straight off the socket message, each empty when null,
     * with no model conversion; the WaveToast from shareModels is then wrapped by WaveToastMapper.
     */
    fun waveToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.WaveSnackbar> =
        messages.ofType(WaveToastSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WaveToast(it.timestamp, it.eventType.orEmpty(), it.message.orEmpty())) }
            .shareModels()
            .map(WaveToastMapper)

    /**
     * Logs the converted ShowToast, then ShowToastMapper wraps each model in a ToastSnackbar for
     * the toast consumers.
     */
    fun showToastMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SnackbarItem.ToastSnackbar> =
        messages.ofType(ShowToastSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ShowToast(it.timestamp, it.toModelObject())) }
            .shareModels()
            .map(ShowToastMapper)

    /**
     * Builds the log entry from the raw socket fields, with a fallback for each missing one; for
     * example, a status that lacks extraLives and inTheGame is logged as extraLives = 0 and
     * inTheGame = false instead of failing.
     */
    fun gameStatusMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GameStatus> =
        messages.ofType(GameStatusSocketMessage::class.java)
            .doOnNext {
                // These fallbacks apply only to the log entry; the GameStatus emitted downstream
                // comes from shareModels and does not see them.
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
     * Logs the end reason, empty when absent; broadcastEndedEvents hands this stream to Java as an
     * Observable.
     */
    fun broadcastEndedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastEnded> =
        messages.ofType(BroadcastEndedSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.BroadcastEnded(it.timestamp, it.reason.orEmpty())) }
            .shareModels()

    /**
     * Has no logging step: stats messages go straight to shareModels, as in
     * episodeBroadcastStatsMessages and jokeMeterMessages, so no LogEventConsumers is needed.
     */
    fun broadcastStatsMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastStats> =
        messages.ofType(BroadcastStatsSocketMessage::class.java).shareModels()

    /**
     * The log records only the timestamp of a full-broadcast message and none of its content.
     */
    fun broadcastFullMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<BroadcastFull> =
        messages.ofType(BroadcastFullSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.BroadcastFull(it.timestamp)) }
            .shareModels()

    /**
     * Logs the converted Callout with its timestamp before shareModels emits the model.
     */
    fun calloutMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Callout> =
        messages.ofType(CalloutSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Callout(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Like broadcastStatsMessages, logs nothing; episodeBroadcastStatsEvents exposes it to Java as
     * a Flowable.
     */
    fun episodeBroadcastStatsMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<EpisodeBroadcastStats> =
        messages.ofType(EpisodeBroadcastStatsSocketMessage::class.java).shareModels()

    /**
     * Logs the converted GuessResponse; guessResponseEvents is its entry point for Java callers.
     */
    fun guessResponse(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GuessResponse> =
        messages.ofType(GuessResponseMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.GuessResponse(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted Close; closeEvents below narrows these items to CloseEvent for Java
     * callers.
     */
    fun closeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Close> =
        messages.ofType(CloseSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Close(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Reads game summary socket messages and emits GameSummary models; the log entry is a
     * GameResult that holds only the timestamp. gameSummaryEvents is the Java entry point for this
     * stream.
     */
    fun userAnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<GameSummary> =
        messages.ofType(GameSummarySocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.GameResult(it.timestamp)) }
            .shareModels()

    /**
     * Each heart finalist stream from here through heartFinalistUploadUpdateMessages has this
     * shape: the whole converted model and the timestamp go to the log, and shareModels emits the
     * model.
     */
    fun heartFinalistIntroMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistIntro> =
        messages.ofType(HeartFinalistIntroSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistIntro(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted HeartFinalistWalkthrough; heartFinalistWalkthroughEvents returns it to
     * Java still as a Flowable.
     */
    fun heartFinalistWalkthroughMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistWalkthrough> =
        messages.ofType(HeartFinalistWalkthroughSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistWalkthrough(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Emits HeartFinalistUpload models; heartFinalistUploadEvents calls this method under that
     * shorter name and converts the result to an Observable.
     */
    fun heartFinalistUploadMessagesMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUpload> =
        messages.ofType(HeartFinalistUploadSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUpload(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted upload status; its Java wrapper turns the stream into an Observable.
     */
    fun heartFinalistUploadStatusMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUploadStatus> =
        messages.ofType(HeartFinalistUploadStatusSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUploadStatus(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted vote; heartFinalistVoteEvents exposes it to Java as an Observable.
     */
    fun heartFinalistVoteMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistVote> =
        messages.ofType(HeartFinalistVoteSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistVote(it.timestamp, it.toModelObject())) }
            .shareModels()


    /**
     * Logs the converted HeartFinalistWinners together with the socket message's timestamp.
     */
    fun heartFinalistWinnersMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistWinners> =
        messages.ofType(HeartFinalistWinnersSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistWinners(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted upload update; heartFinalistUploadUpdateEvents converts it to an
     * Observable for Java.
     */
    fun heartFinalistUploadUpdateMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartFinalistUploadUpdate> =
        messages.ofType(HeartFinalistUploadUpdateSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartFinalistUploadUpdate(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * The four heart photo streams from here on match the finalist ones, each logging its whole
     * converted model with the timestamp.
     */
    fun heartPhotoUploadMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoUpload> =
        messages.ofType(HeartPhotoUploadSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoUpload(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted HeartPhotoRefresh; heartPhotoRefreshEvents returns it to Java as a
     * Flowable.
     */
    fun heartPhotoRefreshMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoRefresh> =
        messages.ofType(HeartPhotoRefreshSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoRefresh(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted HeartPhotoResults before shareModels emits the model.
     */
    fun heartPhotoResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoResults> =
        messages.ofType(HeartPhotoResultsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoResults(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted HeartPhotoVote with the socket message's timestamp.
     */
    fun heartPhotoVoteMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartPhotoVote> =
        messages.ofType(HeartPhotoVoteSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartPhotoVote(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Reads episode winner messages and emits HeartEpisodeWinners; heartEpisodeWinnersEvents is
     * its Java entry point under that name.
     */
    fun askDogLiveEpisodeWinnersMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<HeartEpisodeWinners> =
        messages.ofType(HeartEpisodeWinnersSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.HeartEpisodeWinners(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Writes one log entry per call-to-action in the message, all with the message's timestamp.
     * For example, a message with three actions yields three OptIn entries, and one with an empty
     * or null list yields none, while the message itself still flows on to shareModels.
     */
    fun optInMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<OptInPrompt> =
        messages.ofType(OptInSocketMessage::class.java)
            .doOnNext {
                // A null key is logged as empty text and a null opt-in flag as false, so every
                // action produces an entry.
                it.callToActionList.orEmpty().forEach { action ->
                    logEventConsumers.enqueue(IncomingGameMessage.OptIn(action.key.orEmpty(), action.isCurrentlyOptedIn ?: false, it.timestamp))
                }
            }
            .shareModels()

    /**
     * Logs the converted Welcome with its timestamp before shareModels emits the model.
     */
    fun welcomeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<Welcome> =
        messages.ofType(WelcomeSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Welcome(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Only the viewer event's message text goes to the log, empty when null.
     */
    fun viewerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerEvent> =
        messages.ofType(ViewerEventSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ViewerEvent(it.timestamp, it.message.orEmpty())) }
            .shareModels()

    /**
     * Logs the viewer's username and viewerState, each empty when null; the emitted ViewerUpdate
     * comes from shareModels.
     */
    fun viewerUpdateMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerUpdate> =
        messages.ofType(ViewerUpdateSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ViewerUpdate(it.timestamp, it.username.orEmpty(), it.viewerState.orEmpty())) }
            .shareModels()

    /**
     * A missing snapRequestId is logged as 0, so a logged 0 cannot be told apart from a real id of
     * 0.
     */
    fun viewerSnapshotRequestMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ViewerSnapshotRequest> =
        messages.ofType(ViewerSnapshotRequestSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ViewerSnapshotRequest(it.timestamp, it.snapRequestId ?: 0L)) }
            .shareModels()

    /**
     * Logs only the survey question id, empty when null.
     */
    fun surveyQuestionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<SurveyQuestion> =
        messages.ofType(SurveyQuestionSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.SurveyQuestion(it.timestamp, it.surveyQuestionId.orEmpty())) }
            .shareModels()

    /**
     * Logs the same surveyQuestionId field as surveyQuestionMessages, so a question and its
     * results can be matched in the log by that id.
     */
    fun surveyResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<SurveyResults> =
        messages.ofType(SurveyResultsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.SurveyResults(it.timestamp, it.surveyQuestionId.orEmpty())) }
            .shareModels()

    /**
     * Logs the converted EndRound with the socket message's timestamp.
     */
    fun endRoundMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<EndRound> =
        messages.ofType(EndRoundSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.EndRound(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted StartRound; startRoundEvents exposes it to Java.
     */
    fun startRoundMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<StartRound> =
        messages.ofType(StartRoundSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.StartRound(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs only itemType, empty when null, before shareModels emits the WelvaRix model.
     */
    fun welvaRixMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<WelvaRix> = messages.ofType(WelvaRixSocketMessage::class.java).doOnNext {
        logEventConsumers.enqueue(
            IncomingGameMessage.WelvaRix(
                it.timestamp,
                it.itemType.orEmpty()
            )
        )
    }.shareModels()

    /**
     * A message without the disabled flag is logged as disabled = false.
     */
    fun disableChatMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<DisableChat> = messages.ofType(DisableChatSocketMessage::class.java).doOnNext {
        logEventConsumers.enqueue(
            IncomingGameMessage.DisableChat(
                it.timestamp,
                it.disabled ?: false
            )
        )
    }.shareModels()

    /**
     * A missing count and reason are logged as 0 and empty text; the emitted ExtraLifeIssued is
     * built by shareModels either way.
     */
    fun extraLifeIssuedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ExtraLifeIssued> = messages.ofType(ExtraLifeIssuedSocketMessage::class.java).doOnNext {
        logEventConsumers.enqueue(
            IncomingGameMessage.ExtraLifeIssued(
                timestamp = it.timestamp,
                count = it.count ?: 0,
                reason = it.reason.orEmpty()
            )
        )
    }.shareModels()

    /**
     * Logs the converted LetterReveal; letterRevealEvents is its Java entry point.
     */
    fun letterRevealMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<LetterReveal> =
        messages.ofType(LetterRevealSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.LetterReveal(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs only the friend's username, empty when null.
     */
    fun friendAnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<SocketFriendAnswer> =
        messages.ofType(FriendAnswerSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.FriendAnswer(it.timestamp, it.username.orEmpty())) }
            .shareModels()

    /**
     * The log entry for a store prompt holds just the timestamp.
     */
    fun showStoreMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ShowStore> =
        messages.ofType(ShowStoreSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ShowStore(it.timestamp)) }
            .shareModels()

    /**
     * Emits ShowWheel models and logs the converted model under the ShowLetterWheel entry.
     */
    fun showLetterWheelMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ShowWheel> =
        messages.ofType(ShowWheelSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ShowLetterWheel(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Emits HideWheel models; the matching log entry is named DismissLetterWheel.
     */
    fun dismissLetterWheelMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<HideWheel> =
        messages.ofType(HideWheelSocketMessage::class.java)
            .doOnNext {
                // A missing roundId or showId is logged as 0L.
                logEventConsumers.enqueue(IncomingGameMessage.DismissLetterWheel(it.timestamp, it.roundId ?: 0L, it.showId ?: 0L))
            }
            .shareModels()

    /**
     * Logs the converted ProductOffer before shareModels emits it.
     */
    fun productOfferMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ProductOffer> =
        messages.ofType(ProductOfferSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ProductOffer(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted ProductOfferCompleted; productOfferCompletedEvents passes it to Java as a
     * Flowable.
     */
    fun productOfferCompletedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<ProductOfferCompleted> =
        messages.ofType(ProductOfferCompletedSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ProductOfferCompleted(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs only the timestamp of a post-game message.
     */
    fun postGameMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<PostGame> =
        messages.ofType(PostGameSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.PostGame(it.timestamp)) }
            .shareModels()

    /**
     * Emits Nonce models from these messages and logs only their timestamp.
     */
    fun purpleJupiterMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Nonce> =
        messages.ofType(PurpleJupiterSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.PurpleJupiter(it.timestamp)) }
            .shareModels()

    /**
     * Logs the end of the warm-up with its timestamp alone.
     */
    fun warmUpEndMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpEnd> =
        messages.ofType(WarmUpEndSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpEnd(it.timestamp)) }
            .shareModels()

    /**
     * Reads end-of-questions messages but emits WarmUpAvailability models; the log entry holds
     * only the timestamp.
     */
    fun warmUpEndOfQuestionsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpAvailability> =
        messages.ofType(WarmUpEndOfQuestionsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpEndOfQuestions(it.timestamp)) }
            .shareModels()

    /**
     * Logs the warm-up error text, empty when null.
     */
    fun warmUpErrorMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpError> =
        messages.ofType(WarmUpErrorSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpError(it.timestamp, it.error.orEmpty())) }
            .shareModels()

    /**
     * Logs only the category and text of the nested warm-up question, each empty when null.
     */
    fun warmUpQuestionEnvelopMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpQuestionEnvelope> =
        messages.ofType(WarmUpQuestionEnvelopSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpQuestionEnvelop(it.timestamp, it.warmUpQuestion.category.orEmpty(), it.warmUpQuestion.text.orEmpty())) }
            .shareModels()

    /**
     * Logs the nested warm-up question's id, empty when null.
     */
    fun warmUpResultMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpResult> =
        messages.ofType(WarmUpResultSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpResult(it.timestamp, it.warmUpQuestion.warmUpQuestionId.orEmpty())) }
            .shareModels()

    /**
     * Logs the offered question types, empty when null.
     */
    fun warmUpSelectQuestionTypeMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<WarmUpSelectQuestionType> =
        messages.ofType(WarmUpSelectQuestionTypeSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WarmUpSelectQuestionType(it.timestamp, it.questionTypes.orEmpty())) }
            .shareModels()

    /**
     * A missing answerId or questionId is logged as 0L; for example, a message that names only
     * answer 7 is logged with questionId 0.
     */
    fun erase1AnswerMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<Erase1Answer> =
        messages.ofType(Erase1AnswerSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.Erase1Answer(it.timestamp, it.answerId ?: 0L, it.questionId ?: 0L)) }
            .shareModels()

    /**
     * Takes the processor first and the log consumers second, the reverse of most methods here.
     */
    fun multiQuestionSummaryMessages(
        messages: PublishProcessor<SocketMessage<out Any>>,
        logEventConsumers: LogEventConsumers,
    ): Flowable<QuestionMultiSummary> =
        messages.ofType(QuestionMultiSummarySocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.QuestionMultiSummary(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Uses the same reversed parameter order as multiQuestionSummaryMessages, which
     * questionSummaryEvents follows. The log entry takes thirteen positional arguments from the
     * raw socket message, with missing values falling back to 0, 0L, false or empty text, except
     * questionMedia, which stays null. For example, three achievements are logged as the count 3
     * and a null list as 0. yourAnswerId goes through toInt before it is logged.
     */
    fun questionSummaryMessages(
        messages: PublishProcessor<SocketMessage<out Any>>,
        logEventConsumers: LogEventConsumers,
    ): Flowable<QuestionSummary> =
        messages.ofType(QuestionSummarySocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(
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
     * Converts the message once and builds the log entry from both sources: erase1, the timestamp,
     * nextCheckpointIn and playingStatus come from the socket message, and the question id, media,
     * number and time left come from the model.
     */
    fun questionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<Question> =
        messages.ofType(QuestionSocketMessage::class.java)
            .doOnNext { question ->
                val model = question.toModelObject()
                // The arguments are positional, so their order must match the entry's parameters.
                // playingStatus is passed as it is, with no fallback, while erase1 and
                // nextCheckpointIn fall back to false and 0.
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
     * The log holds only the converted model's question id and the timestamp.
     */
    fun questionFinishedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionFinished> =
        messages.ofType(QuestionFinishedSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.QuestionFinished(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    /**
     * Matches questionFinishedMessages, logging only the closed question's id.
     */
    fun questionClosedMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionClosed> =
        messages.ofType(QuestionClosedSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.QuestionClosed(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    /**
     * Uses the same pattern for canceled questions; questionCanceledEvents converts the stream to
     * an Observable.
     */
    fun questionCanceledMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<QuestionCanceled> =
        messages.ofType(QuestionCanceledSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.QuestionCanceled(it.timestamp, it.toModelObject().questionId)) }
            .shareModels()

    /**
     * Logs the whole converted ActiveQuestion; the emitted item comes from shareModels, and its
     * type fits triviaQuestions as the multi-question source.
     */
    fun multiQuestionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ActiveQuestion> =
        messages.ofType(MultiQuestionSocketMessage::class.java)
            .doOnNext { activeQuestion ->
                val message = activeQuestion.toModelObject()
                logEventConsumers.enqueue(IncomingGameMessage.MultiQuestion(activeQuestion.timestamp, message))
            }
            .shareModels()

    /**
     * Logs the converted WordsGameResult with its timestamp.
     */
    fun wordsGameResultMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<WordsGameResult> =
        messages.ofType(WordsGameResultSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.WordsGameResult(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * A missing currentLevel is logged as 0L.
     */
    fun leveledUpMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<LevelUpEvent> =
        messages.ofType(LeveledUpSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.LeveledUp(it.timestamp, it.currentLevel ?: 0L)) }
            .shareModels()

    // Chat arrives both wrapped in an envelope and as a plain socket message.
    @JvmStatic
    fun chatMessages(
        messages: PublishProcessor<out SocketMessage<out Any>>
    ): Flowable<Chat> =
        Flowable.merge(
            messages.ofType(ChatEnvelopeMessage::class.java)
                .map(ChatEnvelopeMapper),
            messages.ofType(ChatSocketMessage::class.java)
                .map(ChatSocketMapper)
        ).share()

    /**
     * Joke meter messages skip logging and go straight to shareModels, so this method takes no
     * LogEventConsumers.
     */
    fun jokeMeterMessages(
        messages: PublishProcessor<SocketMessage<out Any>>
    ): Flowable<JokeMeter> =
        messages.ofType(JokeMeterSocketMessage::class.java).shareModels()


    /**
     * Logs the converted ContestantTips; contestantTipsEvents hands the stream to Java.
     */
    fun contestantTipsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<ContestantTips> =
        messages.ofType(ContestantTipsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.ContestantTips(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Logs the converted StarContestants before shareModels emits the model.
     */
    fun starContestantsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<StarContestants> =
        messages.ofType(StarContestantsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.StarContestants(it.timestamp, it.toModelObject())) }
            .shareModels()

    /**
     * Each of the three joke streams from here on logs its whole converted model with the
     * timestamp.
     */
    fun jokeSessionMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeSession> =
        messages.ofType(JokeSessionSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.JokeSession(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun jokeResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeResults> =
        messages.ofType(JokeResultsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.JokeResults(it.timestamp, it.toModelObject())) }
            .shareModels()

    fun jokeRoundResultsMessages(
        logEventConsumers: LogEventConsumers,
        messages: PublishProcessor<SocketMessage<out Any>>,
    ): Flowable<JokeRoundResults> =
        messages.ofType(JokeRoundResultsSocketMessage::class.java)
            .doOnNext { logEventConsumers.enqueue(IncomingGameMessage.JokeRoundResults(it.timestamp, it.toModelObject())) }
            .shareModels()

    // The stream functions under the names and parameter forms the app.di factories call from Java: each takes the
    // shared message processor under any of its element names and returns the stream above (as an Observable where
    // the factory provides one).
    @JvmStatic fun mergeQuestionStreams(first: io.reactivex.Observable<Question>, second: io.reactivex.Observable<ActiveQuestion>): io.reactivex.Observable<QuestionEvent> =
        io.reactivex.Observable.merge(first, second)
    /**
     * Returns a new processor typed for GameMessage items; all() reinterprets this same object for
     * the streams above. As with incomingMessageEventProcessor, one instance must be shared by
     * everything that pushes messages and everything that reads them.
     */
    @JvmStatic fun createMessageProcessor(): PublishProcessor<GameMessage<*>> = PublishProcessor.create()
    /**
     * cast checks each Close against CloseEvent as it is emitted; an item that is not a CloseEvent
     * ends the stream with a ClassCastException.
     */
    @JvmStatic fun closeEvents(c: LogEventConsumers, m: PublishProcessor<*>) = closeMessages(c, m.all()).cast(CloseEvent::class.java)
    /**
     * In these wrappers m is the shared processor under whatever element type the caller holds:
     * all() changes only its static type, and generic erasure means no runtime check happens.
     * Items that are not socket messages are then dropped by ofType. c is passed through
     * unchanged.
     */
    @JvmStatic fun achievementToastEvents(c: LogEventConsumers, m: PublishProcessor<*>) = achievementToastMessages(c, m.all())
    /**
     * Java callers know game summaries by this name; it delegates to userAnswerMessages.
     */
    @JvmStatic fun gameSummaryEvents(c: LogEventConsumers, m: PublishProcessor<*>) = userAnswerMessages(c, m.all())
    /**
     * Coin reward toasts come from askDogLiveMessages, which also needs the UserCache to store
     * coin totals.
     */
    @JvmStatic fun heartCoinRewardToastEvents(c: LogEventConsumers, m: PublishProcessor<*>, u: UserCache) = askDogLiveMessages(c, m.all(), u)
    @JvmStatic fun letterRevealEvents(c: LogEventConsumers, m: PublishProcessor<*>) = letterRevealMessages(c, m.all())
    @JvmStatic fun contestantTipsEvents(c: LogEventConsumers, m: PublishProcessor<*>) = contestantTipsMessages(c, m.all())
    /**
     * Returned as a Flowable of ActiveQuestion and not merged with single questions here;
     * mergeQuestionStreams does that for Observables.
     */
    @JvmStatic fun multiQuestionEvents(c: LogEventConsumers, m: PublishProcessor<*>) = multiQuestionMessages(c, m.all())
    /**
     * Takes no LogEventConsumers because the episode stats stream logs nothing.
     */
    @JvmStatic fun episodeBroadcastStatsEvents(m: PublishProcessor<*>) = episodeBroadcastStatsMessages(m.all())
    /**
     * toObservable requests every item from the Flowable, so Java consumers of this Observable
     * receive items as they arrive, with no backpressure.
     */
    @JvmStatic fun questionCanceledEvents(c: LogEventConsumers, m: PublishProcessor<*>) = questionCanceledMessages(c, m.all()).toObservable()
    /**
     * Availability events come from the end-of-questions stream rather than from a message type of
     * their own.
     */
    @JvmStatic fun warmUpAvailabilityEvents(c: LogEventConsumers, m: PublishProcessor<*>) = warmUpEndOfQuestionsMessages(c, m.all())
    @JvmStatic fun showWheelEvents(c: LogEventConsumers, m: PublishProcessor<*>) = showLetterWheelMessages(c, m.all())
    @JvmStatic fun streakToastEvents(c: LogEventConsumers, m: PublishProcessor<*>) = streakToastMessages(c, m.all())
    @JvmStatic fun showToastEvents(c: LogEventConsumers, m: PublishProcessor<*>) = showToastMessages(c, m.all())
    @JvmStatic fun waveToastEvents(c: LogEventConsumers, m: PublishProcessor<*>) = waveToastMessages(c, m.all())
    @JvmStatic fun guessResponseEvents(c: LogEventConsumers, m: PublishProcessor<*>) = guessResponse(c, m.all())
    /**
     * Episode winners are built by askDogLiveEpisodeWinnersMessages under this name.
     */
    @JvmStatic fun heartEpisodeWinnersEvents(c: LogEventConsumers, m: PublishProcessor<*>) = askDogLiveEpisodeWinnersMessages(c, m.all())
    @JvmStatic fun heartFinalistIntroEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistIntroMessages(c, m.all()).toObservable()
    @JvmStatic fun heartFinalistVoteEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistVoteMessages(c, m.all()).toObservable()
    /**
     * Delegates to heartFinalistUploadMessagesMessages and converts the result to an Observable.
     */
    @JvmStatic fun heartFinalistUploadEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistUploadMessagesMessages(c, m.all()).toObservable()
    @JvmStatic fun heartFinalistUploadStatusEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistUploadStatusMessages(c, m.all()).toObservable()
    @JvmStatic fun heartFinalistUploadUpdateEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistUploadUpdateMessages(c, m.all()).toObservable()
    @JvmStatic fun gameStatusEvents(c: LogEventConsumers, m: PublishProcessor<*>) = gameStatusMessages(c, m.all())
    /**
     * Single questions leave as an Observable; to combine them through mergeQuestionStreams,
     * multiQuestionEvents must be converted too, since it returns a Flowable.
     */
    @JvmStatic fun questionEvents(c: LogEventConsumers, m: PublishProcessor<*>) = questionMessages(c, m.all()).toObservable()
    @JvmStatic fun jokeSessionEvents(c: LogEventConsumers, m: PublishProcessor<*>) = jokeSessionMessages(c, m.all())
    @JvmStatic fun leveledUpEvents(c: LogEventConsumers, m: PublishProcessor<*>) = leveledUpMessages(c, m.all())
    @JvmStatic fun purpleJupiterEvents(c: LogEventConsumers, m: PublishProcessor<*>) = purpleJupiterMessages(c, m.all())
    @JvmStatic fun calloutEvents(c: LogEventConsumers, m: PublishProcessor<*>) = calloutMessages(c, m.all())
    @JvmStatic fun showStoreEvents(c: LogEventConsumers, m: PublishProcessor<*>) = showStoreMessages(c, m.all())
    @JvmStatic fun heartFinalistWalkthroughEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartFinalistWalkthroughMessages(c, m.all())
    @JvmStatic fun friendAnswerEvents(c: LogEventConsumers, m: PublishProcessor<*>) = friendAnswerMessages(c, m.all())
    @JvmStatic fun heartPhotoRefreshEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartPhotoRefreshMessages(c, m.all())
    @JvmStatic fun startRoundEvents(c: LogEventConsumers, m: PublishProcessor<*>) = startRoundMessages(c, m.all())
    @JvmStatic fun heartPhotoResultsEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartPhotoResultsMessages(c, m.all())
    @JvmStatic fun heartPhotoUploadEvents(c: LogEventConsumers, m: PublishProcessor<*>) = heartPhotoUploadMessages(c, m.all())
    @JvmStatic fun optInEvents(c: LogEventConsumers, m: PublishProcessor<*>) = optInMessages(c, m.all())
    @JvmStatic fun questionClosedEvents(c: LogEventConsumers, m: PublishProcessor<*>) = questionClosedMessages(c, m.all()).toObservable()
    @JvmStatic fun questionFinishedEvents(c: LogEventConsumers, m: PublishProcessor<*>) = questionFinishedMessages(c, m.all()).toObservable()
    @JvmStatic fun postGameEvents(c: LogEventConsumers, m: PublishProcessor<*>) = postGameMessages(c, m.all())
    @JvmStatic fun productOfferCompletedEvents(c: LogEventConsumers, m: PublishProcessor<*>) = productOfferCompletedMessages(c, m.all())
    @JvmStatic fun productOfferEvents(c: LogEventConsumers, m: PublishProcessor<*>) = productOfferMessages(c, m.all())
    @JvmStatic fun warmUpResultEvents(c: LogEventConsumers, m: PublishProcessor<*>) = warmUpResultMessages(c, m.all())
    @JvmStatic fun starContestantsEvents(c: LogEventConsumers, m: PublishProcessor<*>) = starContestantsMessages(c, m.all())
    @JvmStatic fun warmUpQuestionEnvelopEvents(c: LogEventConsumers, m: PublishProcessor<*>) = warmUpQuestionEnvelopMessages(c, m.all())
    /**
     * Takes only the processor because the stats stream does not log, and converts the result to
     * an Observable, unlike episodeBroadcastStatsEvents.
     */
    @JvmStatic fun broadcastStatsEvents(m: PublishProcessor<*>) = broadcastStatsMessages(m.all()).toObservable()
    @JvmStatic fun broadcastEndedEvents(c: LogEventConsumers, m: PublishProcessor<*>) = broadcastEndedMessages(c, m.all()).toObservable()
    /**
     * Keeps the processor-first parameter order of questionSummaryMessages.
     */
    @JvmStatic fun questionSummaryEvents(m: PublishProcessor<*>, c: LogEventConsumers) = questionSummaryMessages(m.all(), c).toObservable()
    @JvmStatic fun broadcastFullEvents(c: LogEventConsumers, m: PublishProcessor<*>) = broadcastFullMessages(c, m.all()).toObservable()
    @JvmStatic fun welvaRixEvents(c: LogEventConsumers, m: PublishProcessor<*>) = welvaRixMessages(c, m.all())
    @JvmStatic fun warmUpEndEvents(c: LogEventConsumers, m: PublishProcessor<*>) = warmUpEndMessages(c, m.all())
    /**
     * The checkpoint wrappers return the Flowables built above without converting them.
     */
    @JvmStatic fun checkpointEvents(c: LogEventConsumers, m: PublishProcessor<*>) = checkpointMessages(c, m.all())
    @JvmStatic fun checkpointResponseAckEvents(c: LogEventConsumers, m: PublishProcessor<*>) = checkpointResponseAckMessages(c, m.all())
    @JvmStatic fun checkpointSummaryEvents(c: LogEventConsumers, m: PublishProcessor<*>) = checkpointSummaryMessages(c, m.all())
    @JvmStatic fun surveyQuestionEvents(c: LogEventConsumers, m: PublishProcessor<*>) = surveyQuestionMessages(c, m.all())
    /**
     * Returns the words game stream as a Flowable, unchanged.
     */
    @JvmStatic fun wordsGameResultEvents(c: LogEventConsumers, m: PublishProcessor<*>) = wordsGameResultMessages(c, m.all())
}

/** The shared message processor, typed as the message streams read it (the factories hand it over under other names). */
@Suppress("UNCHECKED_CAST")
internal fun PublishProcessor<*>.all() = this as PublishProcessor<SocketMessage<out Any>>
