/*
 * Declares what a game-scoped component exposes beyond ActivityComponent. It exposes the
 * LiveBroadcast being played, a long run of RxJava Flowable streams each typed to one model class,
 * the presenters, view hosts and chat objects of the game screen, a WebSocketManager and a shared
 * event bus. Consumers subscribe to the streams or read the objects they need. startRound() and
 * surveyQuestions() are functions rather than properties, but they likewise hand back Flowables.
 * Instances come from the nested Factory, whose create call takes the root layout id, the hosting
 * activity, the GameType, the broadcast, an ActivityModule and the GameViews object.
 */
package app.game

import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import com.daldevo.chat.ChatContainer
import com.daldevo.chat.ChatController
import com.daldevo.checkpoints.CheckpointPromptScreen
import com.daldevo.friends.BroadcastFriendsViewModel
import com.daldevo.game.ExtraLifeNoOpHandler
import com.daldevo.game.GameStreamPresenter
import com.daldevo.game.GameType
import com.daldevo.game.InGameModalPresenter
import com.daldevo.game.ShoppingModal
import com.daldevo.game.ToastViewHost
import com.daldevo.game.TriviaViewHost
import com.daldevo.game.WelcomeBackModalView
import com.daldevo.game.YouWonOverlay
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.BroadcastStats
import com.daldevo.model.Callout
import com.daldevo.game.CashoutRecentWinsUiData
import com.daldevo.model.DisableChat
import com.daldevo.model.EndRound
import com.daldevo.model.Erase1Answer
import com.daldevo.model.GameEvent
import com.daldevo.model.GameStatus
import com.daldevo.model.GameSummary
import com.daldevo.model.GuessResponse
import com.daldevo.model.HideWheel
import com.daldevo.game.KeepPlayingOutputs
import com.daldevo.model.LetterReveal
import com.daldevo.model.LiveBroadcast
import com.daldevo.model.PostGame
import com.daldevo.model.QuestionCanceled
import com.daldevo.model.QuestionClosed
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionSummary
import com.daldevo.model.ShowWheel
import com.daldevo.model.WarmUpEnd
import com.daldevo.model.SocketFriendAnswer
import com.daldevo.model.StartRound
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.ViewerSnapshotRequest
import com.daldevo.model.WarmUpResult
import com.daldevo.model.WordsGameResult
import com.daldevo.model.config.Config
import com.daldevo.model.websocket.CheckpointSummary
import com.daldevo.model.websocket.SurveyQuestion
import com.daldevo.network.ConnectivityReceiver
import com.daldevo.surveys.SurveyOverlayPresenter
import com.daldevo.words.KeyboardViewHost
import com.daldevo.words.WordsActivity
import javax.inject.Named
import optin.overlay.OptInOverlayView
import app.welvarix.WelvaRixOverlay
import websocket.WebSocketManager

/**
 * Objects that every game component provides.
 */
interface GameComponent : ActivityComponent {
	val liveBroadcast: LiveBroadcast

	/**
	 * Each Flowable property in this interface is identified by its element type; this one emits
	 * ViewerSnapshotRequest values.
	 */
	val rewardProvider: io.reactivex.Flowable<ViewerSnapshotRequest>

	val profileProvider: io.reactivex.Flowable<WarmUpResult>

	val deviceProvider: io.reactivex.Flowable<BroadcastEnded>

	val settingsProvider: io.reactivex.Flowable<BroadcastStats>

	val networkClient: ConnectivityReceiver

	/**
	 * Returns an OptInOverlayView; navigator and preferences below are likewise a WelvaRixOverlay
	 * and an ExtraLifeNoOpHandler.
	 */
	val analytics: OptInOverlayView

	val navigator: WelvaRixOverlay

	val preferences: ExtraLifeNoOpHandler

	val quizProvider: io.reactivex.Flowable<LetterReveal>

	val boardProvider: io.reactivex.Flowable<GuessResponse>

	val questionProvider: io.reactivex.Flowable<Erase1Answer>

	val leaderboardProvider: io.reactivex.Flowable<Callout>

	val broadcastProvider: io.reactivex.Flowable<HideWheel>

	val clockProvider: io.reactivex.Flowable<SocketFriendAnswer>

	val timerProvider: io.reactivex.Flowable<ShowWheel>

	val turnProvider: io.reactivex.Flowable<QuestionFinished>

	val gameStateProvider: io.reactivex.Flowable<QuestionCanceled>

	/**
	 * Unlike the neighbouring properties this is a function, so each access is a call that returns
	 * a Flowable of StartRound messages.
	 */
	fun startRound(): io.reactivex.Flowable<StartRound>

	val matchProvider: io.reactivex.Flowable<KeepPlayingOutputs>

	val statsProvider: io.reactivex.Flowable<EndRound>

	val answerProvider: io.reactivex.Flowable<DisableChat>

	val letterProvider: io.reactivex.Flowable<GameSummary>

	val gameProvider: io.reactivex.Flowable<TriviaQuestion2>

	val wordProvider: io.reactivex.Flowable<QuestionClosed>

	val questionSummaryProvider: io.reactivex.Flowable<QuestionSummary>

	val playerProvider: io.reactivex.Flowable<WordsGameResult>

	val messageProvider: io.reactivex.Flowable<PostGame>

	val gameState: GameStreamPresenter

	val scoreProvider: io.reactivex.Flowable<WarmUpEnd>

	val playerStateProvider: io.reactivex.Flowable<GameStatus>

	val userProvider: io.reactivex.Flowable<CashoutRecentWinsUiData>

	val configProvider: io.reactivex.Flowable<Config>

	/**
	 * Takes a WordsActivity as the injection target; it is the only activity type this interface
	 * accepts for injection.
	 */
	fun inject(activity: WordsActivity)

	val socketManager: WebSocketManager

	fun surveyQuestions(): io.reactivex.Flowable<SurveyQuestion>

	val socketStateProvider: io.reactivex.Flowable<CheckpointSummary>

	val keyboardViewHost: KeyboardViewHost

	val surveyManager: SurveyOverlayPresenter

	val toastViewHost: ToastViewHost

	val triviaViewHost: TriviaViewHost

	val inputController: InGameModalPresenter

	val hintsManager: WelcomeBackModalView

	val gameController: ShoppingModal

	val chatRepository: ChatController

	val leaderboardSwipeHandler: YouWonOverlay

	val leaderboard: BroadcastFriendsViewModel

	val chatClient: ChatContainer

	/**
	 * A PublishProcessor delivers each GameEvent only to subscribers attached when it is emitted
	 * and keeps no history, so late subscribers miss earlier events; any holder of this reference
	 * can also push events into it.
	 */
	val eventBus: io.reactivex.processors.PublishProcessor<GameEvent<*>>

	val checkpoints: CheckpointPromptScreen

	/**
	 * The interface through which a GameComponent is created from the values the game screen
	 * supplies.
	 */
	interface Factory {
		fun create(
				@Named("rootLayoutId") rootLayoutId: Int,
				activity: BaseInjectedActivity<out ActivityComponent>,
				gameType: GameType,
				liveBroadcast: LiveBroadcast,
				activityModule: ActivityModule,
				gameViews: GameViews): GameComponent
	}
}
