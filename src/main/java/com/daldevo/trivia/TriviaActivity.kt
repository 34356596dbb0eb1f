package com.daldevo.trivia

import android.view.ViewGroup
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.game.GameViews
import app.sound.SoundPlayer
import app.store.StoreData
import app.trivia.TriviaComponent
import butterknife.ButterKnife
import com.daldevo.game.ExtraLifeModalPrefs
import com.daldevo.game.GameController
import com.daldevo.game.GameStreamPresenter
import com.daldevo.game.GameType
import com.daldevo.game.TriviaGameStateProvider
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast
import com.daldevo.nearby.FineLocationSettings
import com.daldevo.push.PushNotifier
import io.reactivex.processors.BehaviorProcessor
import websocket.BroadcastMessageSender
import websocket.ConnectionEvents

/**
 * The live trivia screen (written new from TriviaActivityInjector, TriviaActivity_ViewBinding and
 * TriviaComponent): startTriviaActivity opens it with the "live_broadcast" extra. It builds the
 * trivia game graph over activity_game_container; the overlays the graph makes wire themselves.
 */
class TriviaActivity : BaseInjectedActivity<TriviaComponent>() {
    lateinit var viewerStatsContainer: ViewGroup
    lateinit var gameController: GameController
    lateinit var fineLocationSettings: FineLocationSettings
    lateinit var triviaGameStateProvider: TriviaGameStateProvider
    lateinit var soundPlayer: SoundPlayer
    lateinit var storeDataProvider: BehaviorProcessor<StoreData>
    lateinit var gameStreamPresenter: GameStreamPresenter
    lateinit var pushNotifier: PushNotifier
    lateinit var extraLifeModalPrefs: ExtraLifeModalPrefs
    lateinit var triviaQuestionViewHost: TriviaQuestionViewHost
    lateinit var broadcastMessageSender: BroadcastMessageSender
    lateinit var connectionEvents: ConnectionEvents
    // The in-game toasts run from start to stop, as the older GameActivity ran its ToastViewHost.
    private val toastViewHost by lazy { activityComponent.toastViewHost }

    override fun createActivityComponent(): TriviaComponent {
        setContentView(R.layout.activity_game_container)
        ButterKnife.bind(this)
        val broadcast = intent.getParcelableExtra<LiveBroadcast>("live_broadcast")!!
        return userInjector().triviaComponentBuilder()
            .create(R.id.layout_root, this, GameType.TRIVIA, broadcast, ActivityModule, GameViews)
    }

    override fun onComponentReady(component: TriviaComponent) {
        component.inject(this)
        component.getGameConfig(); component.getScoreboard(); component.getLifeLine(); component.getQuestionProvider2()
        component.getPointsTracker(); component.getTimerState(); component.getLayoutState(); component.getPlayerStats()
        component.getRewards()
        // The trivia overlays of the game graph: modals, winners, you-won and the checkpoint prompt.
        component.inputController; component.hintsManager; component.triviaViewHost; component.leaderboardSwipeHandler; component.checkpoints
    }

    override fun onStart() {
        super.onStart()
        toastViewHost.configure(GameType.TRIVIA)
        activityComponent.socketManager.connect(GameType.TRIVIA)
        gameStreamPresenter.startPlayback(activityComponent.playlistUrl)
    }

    override fun onStop() {
        super.onStop()
        toastViewHost.release()
        gameStreamPresenter.releasePlayer()
        activityComponent.socketManager.disconnect()
    }

    fun storeDataHandler() = this

    fun onStoreDataClicked(storeData: StoreData) = storeDataProvider.onNext(storeData)
}
