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
import com.daldevo.model.CashoutRecentWinsUiData
import com.daldevo.model.DisableChat
import com.daldevo.model.EndRound
import com.daldevo.model.Erase1Answer
import com.daldevo.model.GameEvent
import com.daldevo.model.GameStatus
import com.daldevo.model.GameSummary
import com.daldevo.model.GuessResponse
import com.daldevo.model.HideWheel
import com.daldevo.model.KeepPlayingOutputs
import com.daldevo.model.LetterReveal
import com.daldevo.model.LiveBroadcast
import com.daldevo.model.PostGame
import com.daldevo.model.QuestionCanceled
import com.daldevo.model.QuestionClosed
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionSummary
import com.daldevo.model.ShowWheel
import com.daldevo.model.Singleton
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
	/**
	 * The broadcast passed to the factory; GameViews reads its broadcast id, game key, socket URL
	 * and playlist URL.
	 */
	val liveBroadcast: LiveBroadcast

	/**
	 * The type argument, not the member name, decides which binding each of these members returns.
	 */
	val rewardProvider: db.f_2<ViewerSnapshotRequest>

	val profileProvider: db.f_2<WarmUpResult>

	val deviceProvider: db.f_2<BroadcastEnded>

	val settingsProvider: db.f_2<BroadcastStats>

	val networkClient: ConnectivityReceiver

	val analytics: OptInOverlayView

	val navigator: WelvaRixOverlay

	val preferences: ExtraLifeNoOpHandler

	val quizProvider: db.f_2<LetterReveal>

	val boardProvider: db.f_2<GuessResponse>

	val questionProvider: db.f_2<Erase1Answer>

	val leaderboardProvider: db.f_2<Callout>

	val broadcastProvider: db.f_2<HideWheel>

	val clockProvider: db.f_2<SocketFriendAnswer>

	val timerProvider: db.f_2<ShowWheel>

	val turnProvider: db.f_2<QuestionFinished>

	val gameStateProvider: db.f_2<QuestionCanceled>

	val roundProvider: db.f_2<StartRound>

	val matchProvider: db.f_2<KeepPlayingOutputs>

	val statsProvider: db.f_2<EndRound>

	val answerProvider: db.f_2<DisableChat>

	val letterProvider: db.f_2<GameSummary>

	val gameProvider: db.f_2<TriviaQuestion2>

	val wordProvider: db.f_2<QuestionClosed>

	val questionSummaryProvider: db.f_2<QuestionSummary>

	val playerProvider: db.f_2<WordsGameResult>

	val messageProvider: db.f_2<PostGame>

	val gameState: GameStreamPresenter

	val scoreProvider: db.f_2<Singleton>

	val playerStateProvider: db.f_2<GameStatus>

	val userProvider: db.f_2<CashoutRecentWinsUiData>

	val configProvider: db.f_2<Config>

	/**
	 * Fills the injected members of the given WordsActivity from this component's bindings, so it
	 * must be called before those members are used.
	 */
	fun inject(activity: WordsActivity)

	val socketManager: WebSocketManager

	val socketEvents: db.f_2<SurveyQuestion>

	val socketStateProvider: db.f_2<CheckpointSummary>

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
	 * The star projection lets this one member carry GameEvent values of any type argument.
	 */
	val eventBus: cc.c<GameEvent<*>>

	val checkpoints: CheckpointPromptScreen

	interface Factory {
		/**
		 * Each argument becomes available to the component from creation on. The rootLayoutId Int
		 * carries the Named qualifier so it cannot be mixed up with any other Int binding. A new
		 * call builds a separate component with its own graph.
		 */
		fun create(
				@Named("rootLayoutId") rootLayoutId: Int,
				activity: BaseInjectedActivity<out ActivityComponent>,
				gameType: GameType,
				liveBroadcast: LiveBroadcast,
				activityModule: ActivityModule,
				gameViews: GameViews): GameComponent
	}
}
