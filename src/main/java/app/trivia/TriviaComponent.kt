/*
 * Dagger-style component for a trivia game activity, exposing in-game views, overlays and a
 * presenter. It also exposes two named Unit streams, a playlist URL and a broadcast ID. Its
 * builder needs a root layout ID, activity, game type, broadcast, activity module and game views,
 * and inject then fills TriviaActivity's injected members. The getters' return types, not their
 * names, show what each one hands back.
 */
package app.trivia

import androidx.annotation.LayoutRes
import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.game.GameViews
import com.daldevo.game.GameType
import com.daldevo.game.GoogleAttestationPresenter
import com.daldevo.game.InGameModalView
import com.daldevo.game.EliminatedModalView
import com.daldevo.game.KeepPlayingOverlay
import com.daldevo.game.KeepPlayingSummaryOverlay
import com.daldevo.game.WarmUpColorScreen
import com.daldevo.game.WarmUpSataQuestionController
import com.daldevo.game.WarmUpView
import com.daldevo.game.WarmUpWordSearchView
import com.daldevo.model.LiveBroadcast
import com.daldevo.trivia.TriviaActivity
import javax.inject.Named

interface TriviaComponent : app.game.GameComponent {

	fun getGameConfig(): InGameModalView

	fun getPointsTracker(): WarmUpView

	fun getScoreboard(): EliminatedModalView

	fun getTimerState(): WarmUpColorScreen

	fun getQuestionProvider2(): KeepPlayingSummaryOverlay

	fun getLayoutState(): WarmUpSataQuestionController

	fun getLifeLine(): KeepPlayingOverlay

	fun getPlayerStats(): WarmUpWordSearchView

	fun getRewards(): GoogleAttestationPresenter

	@get:Named("OnHidePointsEarnedOverlay")
	val hidePointsEarnedOverlayStream: io.reactivex.processors.FlowableProcessor<kotlin.Unit>

	@get:Named("OnExtraLifeCancel")
	val extraLifeCancelStream: io.reactivex.processors.FlowableProcessor<kotlin.Unit>

	/**
	 * The PlaylistUrl and BroadcastId qualifiers tell these values apart from other Strings and
	 * Longs in the graph.
	 */
	@get:Named("PlaylistUrl")
	val playlistUrl: String

	@get:Named("BroadcastId")
	val broadcastId: Long

	interface TriviaComponentBuilder {
		/**
		 * The rootLayoutId qualifier keeps this Int separate from other Int bindings.
		 */
		fun create(
			@Named("rootLayoutId") @LayoutRes rootLayoutId: Int,
			activity: BaseInjectedActivity<out ActivityComponent>,
			gameType: GameType,
			broadcast: LiveBroadcast,
			activityModule: ActivityModule,
			gameViews: GameViews
		): TriviaComponent
	}

	fun inject(activity_: TriviaActivity)
}
