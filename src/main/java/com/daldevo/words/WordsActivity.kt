/*
 * Hosts the live Words game and ties each resource to a lifecycle step. Component creation reads
 * the broadcast from the intent and builds the graph; onComponentReady injects the fields and only
 * then binds the show and chat, which read them. onStart configures toasts, connects the Words
 * socket and starts the playlist; onStop undoes those three, while chat is only torn down in
 * onDestroy. Store item clicks are forwarded into the injected store processor.
 */
package com.daldevo.words

import android.content.SharedPreferences
import app.ads.ChatStateSupplier
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.game.GameComponent
import app.game.GameViews
import app.sound.SoundPlayer
import app.store.StoreData
import app.welvarix.WelvaRixOverlay
import com.daldevo.chat.ChatContainer
import com.daldevo.chat.ChatController
import com.daldevo.game.GameController
import com.daldevo.game.GamePreferences
import com.daldevo.game.GameStreamPresenter
import com.daldevo.game.GameType
import com.daldevo.game.InGameModalPresenter
import com.daldevo.game.ToastViewHost
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast
import com.daldevo.observability.DatadogReporter
import com.daldevo.surveys.SurveyOverlayPresenter
import io.reactivex.processors.BehaviorProcessor
import websocket.BroadcastMessageSender
import websocket.ConnectionEvents

/**
 * The live Words screen (written new from WordsActivityInjector and GameComponent.inject):
 * startWordsActivity opens it with the "live_broadcast" extra. It builds the game graph over
 * activity_game_container; the keyboard, wheel and overlays the graph makes wire themselves. It
 * binds the chat and runs the in-game toasts from start to stop, as TriviaActivity does.
 */
class WordsActivity : BaseInjectedActivity<GameComponent>() {
    @JvmField var sessionTime: Long = 0
    @JvmField var sessionId: String? = null
    /**
     * Each lateinit field is filled by component.inject in onComponentReady; reading one before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var gamePreferences: GamePreferences
    lateinit var chatController: ChatController
    lateinit var chatContainer: ChatContainer
    lateinit var datadogReporter: DatadogReporter
    lateinit var welvaRixOverlay: WelvaRixOverlay
    lateinit var liveBroadcast: LiveBroadcast
    lateinit var gameController: GameController
    lateinit var sharedPreferences: SharedPreferences
    lateinit var soundPlayer: SoundPlayer
    lateinit var storeDataProvider: BehaviorProcessor<StoreData>
    lateinit var gameStreamPresenter: GameStreamPresenter
    lateinit var surveyOverlayPresenter: SurveyOverlayPresenter
    lateinit var toastViewHost: ToastViewHost
    lateinit var chatStateSupplier: ChatStateSupplier
    lateinit var broadcastMessageSender: BroadcastMessageSender
    lateinit var connectionEvents: ConnectionEvents
    lateinit var inGameModalPresenter: InGameModalPresenter

    val presenter get() = this

    override fun createActivityComponent(): GameComponent {
        // The content view is set before the component is built so its views, such as layout_root,
        // exist when the graph and bindWordsShow look them up.
        setContentView(R.layout.activity_game_container)
        // An intent without this extra makes !! throw during component creation.
        val broadcast = intent.getParcelableExtra<LiveBroadcast>("live_broadcast")!!
        return userInjector().playlistComponentFactory()
            .create(R.id.layout_root, this, GameType.WORDS, broadcast, ActivityModule, GameViews)
    }

    override fun onComponentReady(component: GameComponent) {
        // Injection has to come first, because bindWordsShow uses broadcastMessageSender and the
        // next lines use chatController.
        component.inject(this)
        component.keyboardViewHost
        bindWordsShow(component) // the wheel, letter board, round result and winners
        chatController.bindChatViews()
    }

    override fun onStart() {
        super.onStart()
        toastViewHost.configure(GameType.WORDS)
        // The socket lives only while the screen is started; onStop disconnects it.
        activityComponent.socketManager.connect(GameType.WORDS)
        // The url comes from the injected liveBroadcast, not directly from the intent extra.
        gameStreamPresenter.startPlayback(liveBroadcast.playlistUrl)
    }

    override fun onStop() {
        super.onStop()
        toastViewHost.release()
        gameStreamPresenter.releasePlayer()
        activityComponent.socketManager.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Chat cleanup waits for onDestroy, unlike the stream and socket, which end at onStop.
        chatController.onDestroy()
    }

    /**
     * Each clicked item goes to storeDataProvider; as a BehaviorProcessor it also replays the
     * latest item to later subscribers.
     */
    fun onItemClicked(storeData: StoreData) = storeDataProvider.onNext(storeData)
}
