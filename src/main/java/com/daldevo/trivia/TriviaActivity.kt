package com.daldevo.trivia

import android.view.Gravity
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.userInjector
import app.game.GameViews
import app.sound.SoundPlayer
import app.store.StoreData
import app.trivia.TriviaComponent
import butterknife.ButterKnife
import com.daldevo.game.ChangeAnswerFilter
import com.daldevo.game.ExtraLifeModalPrefs
import com.daldevo.game.ExtraLifePresenter
import com.daldevo.game.GameController
import com.daldevo.game.GameStreamPresenter
import com.daldevo.game.GameType
import com.daldevo.game.VisibilityController
import com.daldevo.game.TriviaGameStateProvider
import com.daldevo.hq.R
import com.daldevo.model.ActiveQuestion
import com.daldevo.model.AnswerId
import com.daldevo.model.LiveBroadcast
import com.daldevo.model.QuestionId
import com.daldevo.model.QuestionType
import com.daldevo.model.TriviaQuestion2
import com.daldevo.view.AnswerButtonView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.daldevo.friends.GameWaveViewModel
import com.daldevo.friends.InGameDrawerController
import com.daldevo.nearby.FineLocationSettings
import com.daldevo.nearby.NearbyViewModel
import com.daldevo.push.PushNotifier
import io.reactivex.processors.BehaviorProcessor
import websocket.BroadcastMessageSender
import websocket.ConnectionEvents

/**
 * The live trivia screen (written new from TriviaActivityInjector, TriviaActivity_ViewBinding and
 * TriviaComponent): startTriviaActivity opens it with the "live_broadcast" extra. It builds the
 * trivia game graph over activity_game_container; the overlays the graph makes wire themselves. The
 * question view shows each question (TriviaQuestionPresenter); a tap on an answer sends it (only the first
 * tap, when the config turns answer changes off: ChangeAnswerFilter). The chat
 * pager holds one page per warm-up game; the selected page's warm-up screen is the visible one.
 */
class TriviaActivity : BaseInjectedActivity<TriviaComponent>(), AnswerSelector {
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
    private val chatController by lazy { activityComponent.chatRepository }
    private val questionPresenter by lazy {
        TriviaQuestionPresenter(appInjector().getDownloader(), activityComponent.clockProvider, userInjector().logEventConsumers(),
            activityComponent.gameProvider, activityComponent.questionSummaryProvider, activityComponent.configProvider, triviaQuestionViewHost)
    }
    private val disposables = CompositeDisposable()
    private var drawer: InGameDrawerController? = null
    private var question: TriviaQuestion2? = null
    private var multiPicks = emptyList<Long>()
    private var picked = false
    private var warmUpTypes = emptyList<QuestionType>()
    private val answerButtonIds = intArrayOf(R.id.answerButtonView1, R.id.answerButtonView2, R.id.answerButtonView3,
        R.id.answerButtonView4, R.id.answerButtonView5, R.id.answerButtonView6)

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
        component.getRewards()
        // The server's viewer-snapshot requests get the user blob, as the older GameActivity answers them.
        disposables.add(component.rewardProvider.subscribe(broadcastMessageSender::sendViewerSnapshotRequest))
        // The trivia overlays of the game graph: modals, winners, you-won and the checkpoint prompt.
        component.inputController; component.hintsManager; component.triviaViewHost; component.leaderboardSwipeHandler; component.checkpoints
        component.surveyManager // the live survey overlay
        component.analytics // the opt-in prompt (optSet)
        bindWinners(component) // the winners count and list
        component.navigator // the gift drop overlay
        bindStoreCallout(component) // the in-game store callout
        bindEraser(component, answerButtonIds.map { findViewById<AnswerButtonView>(it) }) // erase one wrong answer
        // A wrong answer with lives left offers an extra life; an answer the server did not record shows the mismatch modal.
        val root = findViewById<ViewGroup>(R.id.layout_root)
        val extraLife = ExtraLifePresenter(this, root, component.extraLifeCancelStream, component.hidePointsEarnedOverlayStream, ActivityModule.provideModalOverlay(this),
            appInjector().getDownloader(), userInjector().logEventConsumers(), component.playerStateProvider)
        disposables.add(triviaGameStateProvider.getQuestionSummaryStream().observeOn(AndroidSchedulers.mainThread()).subscribe {
            extraLife.showExtraLifeModal(component.triviaViewHost.extraLifeAnimationView, component.triviaViewHost.backInGameTextView, it, broadcastMessageSender) })
        disposables.add(triviaGameStateProvider.getAnswerNotAcceptedStream().observeOn(AndroidSchedulers.mainThread()).subscribe { extraLife.showMismatchModal() })
        // The friends drawer: who is watching, friends' answers, waves and answer sharing; the viewer stats open it.
        val drawerLayout = findViewById<DrawerLayout>(R.id.game_drawer)
        viewerStatsContainer.setOnClickListener { drawerLayout.openDrawer(Gravity.START) }
        val nearbyConnections = userInjector().nearbyConnections()
        val nearby = NearbyViewModel(component.playerStateProvider, userInjector().apiService(), appInjector().getDownloader(), userInjector().friendRequestActions(),
                fineLocationSettings, nearbyConnections, appInjector().permissionsHelper(), userInjector().userConfigRepository())
        drawer = InGameDrawerController(root, drawerLayout, broadcastMessageSender, findViewById(R.id.bottom_sheet_overlay), appInjector().picasso(),
            GameWaveViewModel(userInjector().apiService(), appInjector().getDownloader()), nearbyConnections, component.leaderboard, nearby).apply { bind(GameType.TRIVIA) }
        // Nearby players, as on the discover-people tab: advertising and discovery start once nearby is on and the drawer lists
        // them; before the first question, as many as the config's erase1Cost earn an eraser (toasts name them, erase1Earned tells the server).
        with(nearby.outputs) {
            disposables.add(startAdvertising().observeOn(AndroidSchedulers.mainThread()).subscribe { nearbyConnections.startAdvertising() })
            disposables.add(startDiscovery().observeOn(AndroidSchedulers.mainThread()).subscribe { nearbyConnections.startDiscovery() })
            disposables.add(friendIds.subscribe(broadcastMessageSender::sendErase1Earned))
            disposables.add(userErasePoints.observeOn(AndroidSchedulers.mainThread()).subscribe(toastViewHost::showFoundFirstUserToast))
            disposables.add(friendsFound.observeOn(AndroidSchedulers.mainThread()).subscribe(toastViewHost::showFoundUserToast))
        }
        // The warm-up screens, one per page type of the chat pager.
        val warmUps: Map<QuestionType, VisibilityController> = mapOf(
            QuestionType.ORDERING to component.getPointsTracker().apply { startWarmUp() },
            QuestionType.CONTRAST to component.getTimerState().apply { start() },
            QuestionType.SATA to component.getLayoutState().apply { bindSataQuestion() },
            QuestionType.SAT_WORD_SEARCH to component.getPlayerStats().apply { setUpListeners() })
        chatController.bindChatViews()
        component.chatClient.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = warmUps.forEach { (type, screen) -> screen.setVisibility(warmUpTypes.getOrNull(position) == type) }
        })
        // As GameStreams' warmupGames: the types of the first status with the warm-up on, none once it ends.
        disposables.add(Flowable.merge(component.playerStateProvider.filter { it.warmUpActive }.map { it.warmUpTypes.orEmpty() }.take(1),
                component.scoreProvider.map { emptyList<QuestionType>() })
            .observeOn(AndroidSchedulers.mainThread()).subscribe { warmUpTypes = it; chatController.setWarmUpTypes(it)
                val page = component.chatClient.viewPager.currentItem
                warmUps.forEach { (type, screen) -> screen.setVisibility(warmUpTypes.getOrNull(page) == type) } })
        questionPresenter.bindViews()
        disposables.add(component.gameProvider.observeOn(AndroidSchedulers.mainThread()).subscribe { q ->
            question = q; multiPicks = emptyList(); picked = false
            // The buttons TriviaQuestionView shows for this many answers, in answer order.
            val ids = if (q.answers.size == 4) listOf(1, 4, 2, 5) else (1..q.answers.size).toList()
            ids.forEachIndexed { i, n ->
                val view = findViewById<AnswerButtonView>(answerButtonIds[n - 1])
                view.answerId = q.answers[i].answerId
                ApplyBackgroundAction(R.drawable.answer_button_default)(view) // undoes an earlier question's erased answer
                view.button.setOnClickListener(AnswerClickListener(i, this))
            }
        })
    }

    override fun selectAnswer(position: Int) {
        val q = question ?: return
        if (!triviaQuestionViewHost.triviaQuestionView.isOpen) return // the question closed at its time-out
        if (!q.playingStatus.inTheGame() && !q.keepPlaying) return
        val answerId: AnswerId = q.answers.getOrNull(position)?.answerId ?: return
        if (q is ActiveQuestion) {
            multiPicks = (multiPicks + answerId.value).distinct()
            broadcastMessageSender.sendAnswerMulti(q.questionId, multiPicks)
        } else if (!picked || !config.get().blockingFirst().let { ChangeAnswerFilter.test((q to it) to it) }) { // answer changes off: only the first pick
            picked = true
            broadcastMessageSender.sendAnswer(answerId, QuestionId(q.questionId))
        } else return
        // The sent answer shows picked (TriviaQuestionView.clearAnswers clears it for the next question); one pick at a time but in a multi question.
        answerButtonIds.map { findViewById<AnswerButtonView>(it) }
            .forEach { if (it.answerId == answerId) it.button.isSelected = true else if (q !is ActiveQuestion) it.button.isSelected = false }
    }

    override fun onStart() {
        super.onStart()
        toastViewHost.configure(GameType.TRIVIA)
        activityComponent.socketManager.connect(GameType.TRIVIA)
        gameStreamPresenter.startPlayback(activityComponent.playlistUrl)
    }

    override fun onResume() {
        super.onResume()
        drawer?.reset()
    }

    override fun onBackPressed() {
        if (drawer?.handleBackPress() != true) super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        toastViewHost.release()
        gameStreamPresenter.releasePlayer()
        activityComponent.socketManager.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        drawer?.dispose()
        questionPresenter.dispose()
        chatController.onDestroy()
    }

    fun storeDataHandler() = this

    fun onStoreDataClicked(storeData: StoreData) = storeDataProvider.onNext(storeData)
}
