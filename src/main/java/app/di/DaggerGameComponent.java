/*
 * Assembles the objects one live game screen uses, on top of the user graph and an activity graph
 * it builds for the same activity. One incoming-message processor sits at the centre. The lazily
 * built WebSocketManager publishes parsed socket messages into it, and most Flowable getters
 * filter it through IncomingGameEvents into one typed stream. Overlays, presenters and modals are
 * built anew on each call; they receive those streams plus a few per-graph singletons: the socket
 * sender, stream presenter, chat container, chat state and connection events. The constructor
 * wires the screen's exit paths at once, so every provider must be assigned before those steps.
 * The Jokes and Root subclasses add show-specific overlays over the same processor.
 */
package app.di;

import android.content.Context;
import android.view.ViewGroup;
import app.analytics.AnalyticsTracker;
import app.game.GameViews;
import app.rx.LifecycleTakeUntil;
import app.root.RootUtils;
import app.trivia.GameSubjects;
import app.trivia.TriviaComponent;
import app.welvarix.WelvaRixOverlay;
import com.daldevo.chat.ChatAdapter;
import com.daldevo.chat.ChatContainer;
import com.daldevo.chat.ChatController;
import com.daldevo.checkpoints.CheckpointPromptScreen;
import com.daldevo.friends.BroadcastFriendsViewModel;
import com.daldevo.friends.FriendRequestRepositoryFactory;
import com.daldevo.game.*;
import com.daldevo.model.*;
import com.daldevo.model.config.Config;
import com.daldevo.model.websocket.Chat;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.model.websocket.CheckpointResponseAck;
import com.daldevo.model.websocket.CheckpointSummary;
import com.daldevo.model.websocket.SurveyQuestion;
import com.daldevo.model.websocket.SurveyResults;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.surveys.SurveyOverlayPresenter;
import com.daldevo.trivia.TriviaActivity;
import com.daldevo.trivia.TriviaActivityInjector;
import com.daldevo.trivia.TriviaQuestionViewHost;
import com.daldevo.words.KeyboardViewHost;
import com.daldevo.words.WordsActivity;
import com.daldevo.words.WordsActivityInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import javax.inject.Provider;
import kotlin.Unit;
import optin.overlay.OptInOverlayView;
import websocket.BroadcastMessageSender;
import websocket.ConnectionEvents;
import websocket.SocketAnalyticsReporter;
import websocket.SocketEnvPreferences;
import websocket.SocketEventLogger;
import websocket.WebSocketManager;

/**
 * The game graph (GameComponent in its trivia and playlist forms; the jokes and root forms extend it), written in the
 * form Dagger generates for a subcomponent of the user graph, on the checked-in modules and factories. The broadcast's
 * websocket session (WebSocketManager) feeds one message processor, from which IncomingGameEvents makes the streams.
 */
class DaggerGameComponent implements TriviaComponent, app.playlist.PlaylistComponent {
  /**
   * Parent graphs: app supplies process-wide objects such as the clock, parsers, image loader and
   * downloader, and user supplies the signed-in user's api service, caches and config repository.
   */
  final DaggerApplicationComponent app;
  final UserComponent user;
  final ActivityComponent activityComponent;
  final BaseInjectedActivity<?> activity;
  /**
   * Decides which shared views the constructor hides, and is handed to the sender, chat, survey
   * and checkpoint presenters.
   */
  final GameType gameType;
  final LiveBroadcast liveBroadcast;
  final Context context;
  /**
   * Each provider below that is wrapped in DoubleCheck builds its object on the first get() and
   * returns that same instance for the rest of this graph's life, so every presenter built here
   * shares it. Plain methods further down build a new object on every call instead.
   */
  final Provider<ViewGroup> rootLayoutProvider;
  /**
   * Not memoized: every get() goes back to the user graph's logEventConsumers().
   */
  final Provider<LogEventConsumers> logsProvider;
  /**
   * The single incoming-message processor. WebSocketManager publishes into it and every typed
   * stream getter reads from it, so both must come from this one memoized provider.
   */
  final Provider<PublishProcessor<SocketMessage<Object>>> messagesProvider;
  final Provider<ConnectionEvents> connectionEventsProvider;
  final Provider<WebSocketManager> webSocketManagerProvider;
  final Provider<BroadcastMessageSender> messageSenderProvider;
  final Provider<GameStreamPresenter> gameStreamPresenterProvider;
  final Provider<ChatContainer> chatContainerProvider;
  final Provider<WarmupPageViews> warmupPageViewsProvider;
  /**
   * A second processor, separate from the socket one; this class only hands it out through
   * getEventBus and never publishes into it.
   */
  final Provider<PublishProcessor<GameEvent<?>>> eventBusProvider;
  // One per game graph: the chat and drawer state the screens set is what the viewer snapshot (BroadcastMessageSender) reads.
  final Provider<app.ads.ChatStateSupplier> chatStateProvider;
  // One of each per game graph: the extra-life prompt signals the overlays through them.
  final FlowableProcessor<Unit> extraLifeCancel = GameSubjects.INSTANCE.extraLifeCancelSubject(), hidePointsEarned = GameSubjects.INSTANCE.hidePointsEarnedSubject();

  /**
   * Order matters: all providers are assigned before the last steps call connectionEventsProvider,
   * rootLayout() and getDeviceProvider(), which would otherwise read null fields. Subclass fields
   * such as Root.hqxEvents are still null while this runs, so nothing here may touch them.
   */
  DaggerGameComponent(DaggerApplicationComponent app, UserComponent user, int rootLayoutId, BaseInjectedActivity<?> activity, GameType gameType,
      LiveBroadcast liveBroadcast) {
    this.app = app;
    this.user = user;
    // Every ActivityComponent method below delegates to this graph, built for the same activity
    // and root layout id.
    this.activityComponent = user.getNavigationHost().create(rootLayoutId, activity, ActivityModule.INSTANCE);
    this.activity = activity;
    this.gameType = gameType;
    this.liveBroadcast = liveBroadcast;
    this.context = app.contextProvider.get();
    // The lambda runs on first use only; after that the same ChatStateSupplier goes to the sender,
    // chat controller, friends view model and WordsActivity.
    this.chatStateProvider = DoubleCheck.provider(() -> new app.ads.ChatStateSupplier(new app.ads.GaidSupplier(context), new app.util.VolumeLevelProvider(context)));
    this.rootLayoutProvider = DoubleCheck.provider(() -> ActivityModule.provideRootLayout(activity, rootLayoutId));
    this.logsProvider = user::logEventConsumers;
    // The raw cast lets the factory's processor be typed as SocketMessage<Object>. Memoizing it is
    // what makes all streams and the socket manager share one instance.
    this.messagesProvider = DoubleCheck.provider(() -> (PublishProcessor) IncomingGameEvents.INSTANCE.incomingMessageEventProcessor());
    this.connectionEventsProvider = DoubleCheck.provider(websocket.ConnectionEventsFactory.getInstance());
    // Nothing is created until the first get(), which comes through the message sender or
    // getSocketManager. At that point it opens a client on the websocket looper for this broadcast
    // and publishes parsed frames into messagesProvider's processor. It reports its state to the
    // same ConnectionEvents the constructor observes.
    this.webSocketManagerProvider = DoubleCheck.provider(() -> new WebSocketManager(app.clockProvider.get(), app.getNetworkConnectivity(), app.datadogReporterProvider.get(),
        app.getNonFatalErrorConsumers(), app.gsonProvider.get(), (PublishProcessor) messagesProvider.get(),
        websocket.SocketMessageParserFactory.create(logsProvider, app.moshiProvider, app::getNonFatalErrorConsumers).get(),
        user.userConfigRepository(), GameViews.createWebSocketClient(SchedulerModule.provideWebSocketLooper(), liveBroadcast, logsProvider.get(), app.getNonFatalErrorConsumers(),
            app.sessionManager(), SocketFactoryFactory.provideSocketFactory()),
        new SocketEventLogger(logsProvider.get()), new SocketAnalyticsReporter(app.getDownloader(), gamePreferences(), app.datadogReporterProvider.get(), app.getNetworkConnectivity()),
        new SocketEnvPreferences(app.getPreferences()), connectionEventsProvider.get()));
    // Getting the sender is what first builds the socket manager. The one sender per graph is
    // passed to every presenter that sends messages.
    this.messageSenderProvider = DoubleCheck.provider(() -> new BroadcastMessageSender(app.getDownloader(), webSocketManagerProvider.get(), gameType, app.moshiProvider.get(), chatStateSupplier()));
    // One presenter per graph, shared by WordsActivity, TriviaActivity's timer and getGameState,
    // all over the same root layout.
    this.gameStreamPresenterProvider = DoubleCheck.provider(() -> new GameStreamPresenter(new GameStreamViewHost(rootLayoutProvider.get()),
        new StreamEventReporter(app.getDownloader(), app.getNetworkConnectivity()), logsProvider.get(), app.datadogReporterProvider.get(), app.getNonFatalErrorConsumers(),
        app.okHttpClientProvider.get()));
    // One container per graph, so the chat controller and WordsActivity work on the same chat
    // views.
    this.chatContainerProvider = DoubleCheck.provider(() -> new ChatContainer(rootLayoutProvider.get()));
    // Shared by every warm-up view and the chat controller, so they all act on one set of warm-up
    // page views.
    this.warmupPageViewsProvider = DoubleCheck.provider(() -> new WarmupPageViews(rootLayoutProvider.get()));
    this.eventBusProvider = DoubleCheck.provider(() -> (PublishProcessor) IncomingGameEvents.INSTANCE.createMessageProcessor());
    // Every live screen: a "reconnecting" banner while the socket retries; the screen closes with result 4 once the socket gives up
    // and, as GameActivity and HqxController (the photo show's Root makes its own) do, with 1 (ended) or 2 (kicked) and the "reason".
    ActivityModule.provideWebSocketConnection(activity, app.getNetworkConnectivity(), connectionEventsProvider.get());
    // Runs for every subclass, Root included; any dismiss value finishes the screen, and the value
    // itself is ignored.
    connectionEventsProvider.get().observeDismiss().subscribe(gaveUp -> { activity.setResult(4); activity.finish(); });
    // The shared screen's question view and "Friends" viewer stats are trivia's: the other shows hide them.
    if (gameType != GameType.TRIVIA) for (int id : new int[] {com.daldevo.hq.R.id.trivia_question_view, com.daldevo.hq.R.id.viewer_stats}) rootLayout().findViewById(id).setVisibility(android.view.View.GONE);
    // Root is left out because its HqxController takes the same end stream and closes the screen
    // itself. The callback moves to the main thread because it calls into the activity.
    if (!(this instanceof Root)) getDeviceProvider().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ended -> {
      // Example: kicked=true with a null reason picks the kicked string and result 2. kicked=false
      // with the reason "x" keeps "x" and gives result 1.
      String reason = ended.getReason() != null ? ended.getReason() : activity.getString(ended.getKicked() ? com.daldevo.hq.R.string.You_ve_been_kicked : com.daldevo.hq.R.string.This_broadcast_has_ended);
      activity.setResult(ended.getKicked() ? 2 : 1, new android.content.Intent().putExtra("reason", reason));
      activity.finish();
    });
  }

  /**
   * The stream getters call events() and messages() each time, so every call returns a new
   * Flowable over the same processor. Because it is a PublishProcessor, a subscriber sees only
   * messages published after it subscribes.
   */
  IncomingGameEvents events() { return IncomingGameEvents.INSTANCE; }
  LogEventConsumers logs() { return logsProvider.get(); }
  PublishProcessor<SocketMessage<Object>> messages() { return messagesProvider.get(); }
  ViewGroup rootLayout() { return rootLayoutProvider.get(); }
  /**
   * Built anew on each call over the app's shared preferences.
   */
  GamePreferences gamePreferences() { return new GamePreferences(app.getPreferences()); }
  app.ads.ChatStateSupplier chatStateSupplier() { return chatStateProvider.get(); }
  /**
   * Built anew on each call and scoped to this broadcast's id, over the player-state preferences.
   * The modals, the overlays and TriviaActivity each get their own instance over the same store.
   */
  ExtraLifeModalPrefs extraLifeModalPrefs() { return new ExtraLifeModalPrefs(getBroadcastId(), AppModule.providePlayerStatePreferences(context)); }
  /**
   * Passed together with getBroadcastId() to the welcome-back and in-game modals and to
   * TriviaActivity's state provider.
   */
  long lastJoinedBroadcastId() { return GameViews.getLastJoinedBroadcastId(gamePreferences()); }
  Flowable<Checkpoint> checkpoints() { return events().checkpointMessages(logs(), messages()); }
  Flowable<CheckpointResponseAck> checkpointResponseAcks() { return events().checkpointResponseAckMessages(logs(), messages()); }
  Flowable<SurveyResults> surveyResults() { return events().surveyResultsMessages(logs(), messages()); }
  Flowable<ViewerEvent> viewerEvents() { return events().viewerMessages(logs(), messages()); }
  Flowable<ViewerUpdate> viewerUpdates() { return events().viewerUpdateMessages(logs(), messages()); }
  Flowable<Question> questions() { return events().questionMessages(logs(), messages()); }
  Flowable<ExtraLifeIssued> extraLifeIssued() { return events().extraLifeIssuedMessages(logs(), messages()); }
  Flowable<WarmUpQuestionEnvelope> warmUpQuestions() { return events().warmUpQuestionEnvelopMessages(logs(), messages()); }
  Flowable<WarmUpAvailability> warmUpEndOfQuestions() { return events().warmUpEndOfQuestionsMessages(logs(), messages()); }
  /**
   * Read only by getRewards' presenter.
   */
  Flowable<Nonce> purpleJupiter() { return events().purpleJupiterMessages(logs(), messages()); }

  // ActivityComponent: the activity graph of the same activity.
  @Override public void inject(com.daldevo.achievements.AchievementsActivity target) { activityComponent.inject(target); }
  @Override public void inject(com.daldevo.friends.InviteContactsActivity target) { activityComponent.inject(target); }
  @Override public void inject(com.daldevo.friends.SuggestedFriendsActivity target) { activityComponent.inject(target); }
  @Override public void inject(com.daldevo.achievements.AchievementDetailActivity target) { activityComponent.inject(target); }
  @Override public app.help.HelpNavigator getAbTestHelper() { return activityComponent.getAbTestHelper(); }
  @Override public com.daldevo.lobby.LobbyRefresher getLobbyRouter() { return activityComponent.getLobbyRouter(); }
  @Override public app.util.AvatarPicker photoUtils() { return activityComponent.photoUtils(); }
  @Override public com.daldevo.instagram.ConnectInstagramPresenter getInstagramHelper() { return activityComponent.getInstagramHelper(); }
  @Override public com.daldevo.network.NoInternetSnackbarReceiver getNetworkHelper() { return activityComponent.getNetworkHelper(); }
  @Override public PublishProcessor<PermissionGrantResult> getContentStream() { return activityComponent.getContentStream(); }

  // GameComponent
  @Override public LiveBroadcast getLiveBroadcast() { return liveBroadcast; }
  /**
   * Stream of viewer-snapshot request messages from the socket.
   */
  @Override public Flowable<ViewerSnapshotRequest> getRewardProvider() { return events().viewerSnapshotRequestMessages(logs(), messages()); }
  @Override public Flowable<WarmUpResult> getProfileProvider() { return events().warmUpResultMessages(logs(), messages()); }
  /**
   * Broadcast-end stream. The constructor subscribes to one copy, and each modal or overlay that
   * takes it gets a copy of its own.
   */
  @Override public Flowable<BroadcastEnded> getDeviceProvider() { return events().broadcastEndedMessages(logs(), messages()); }
  /**
   * Unlike most streams here, this factory is given no log consumers.
   */
  @Override public Flowable<BroadcastStats> getSettingsProvider() { return events().broadcastStatsMessages(messages()); }
  /**
   * A new receiver on each call, over the app's connectivity source and this graph's log
   * consumers.
   */
  @Override public com.daldevo.network.ConnectivityReceiver getNetworkClient() { return new com.daldevo.network.ConnectivityReceiver(app.getNetworkConnectivity(), logs()); }
  /**
   * Keyed by this broadcast's game key, and fed the opt-in messages from the shared processor.
   */
  @Override public OptInOverlayView getAnalytics() {
    return new OptInOverlayView(GameViews.getGameKey(liveBroadcast), activity, app.getDownloader(), user.apiService(), events().optInMessages(logs(), messages()), app.picasso(), rootLayout());
  }
  @Override public WelvaRixOverlay getNavigator() {
    // Each call builds a new overlay with its own claim subscription, which ends when the activity
    // is destroyed.
    WelvaRixOverlay overlay = new WelvaRixOverlay(app.soundEffectsPlayer(), activity, events().welvaRixMessages(logs(), messages()), app.picasso(), rootLayout());
    // An opened extra-life drop is claimed as the older WelvaRixViewModel claims it (only those; the same call, a 5 s limit); a refused claim
    // shows on the overlay.
    LifecycleTakeUntil.takeUntilActivityDestroy(overlay.getBoxOpened()
        .withLatestFrom(messages().ofType(com.daldevo.model.WelvaRixSocketMessage.class), (opened, drop) -> drop)
        .filter(drop -> "extraLives".equals(drop.getItemType()) && drop.getWelvaRixId() != null)
        .concatMap(drop -> app.authedApiService().claimWelvaRix(drop.getWelvaRixId()).timeout(5, java.util.concurrent.TimeUnit.SECONDS)
            .map(retrofit2.Response::isSuccessful).onErrorReturnItem(false))
        .filter(claimed -> !claimed).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), activity)
        .subscribe(refused -> overlay.showClaimFailed());
    return overlay;
  }
  /**
   * A new handler on each call.
   */
  @Override public ExtraLifeNoOpHandler getPreferences() { return new ExtraLifeNoOpHandler(); }
  @Override public Flowable<LetterReveal> getQuizProvider() { return events().letterRevealMessages(logs(), messages()); }
  @Override public Flowable<GuessResponse> getBoardProvider() { return events().guessResponse(logs(), messages()); }
  @Override public Flowable<Erase1Answer> getQuestionProvider() { return events().erase1AnswerMessages(logs(), messages()); }
  @Override public Flowable<Callout> getLeaderboardProvider() { return events().calloutMessages(logs(), messages()); }
  @Override public Flowable<HideWheel> getBroadcastProvider() { return events().dismissLetterWheelMessages(logs(), messages()); }
  @Override public Flowable<SocketFriendAnswer> getClockProvider() { return events().friendAnswerMessages(logs(), messages()); }
  @Override public Flowable<ShowWheel> getTimerProvider() { return events().showLetterWheelMessages(logs(), messages()); }
  @Override public Flowable<QuestionFinished> getTurnProvider() { return events().questionFinishedMessages(logs(), messages()); }
  @Override public Flowable<QuestionCanceled> getGameStateProvider() { return events().questionCanceledMessages(logs(), messages()); }
  @Override public Flowable<StartRound> startRound() { return events().startRoundMessages(logs(), messages()); }
  // No module in the tree binds these two streams.
  @Override public Flowable<com.daldevo.game.KeepPlayingOutputs> getMatchProvider() { return Flowable.never(); }
  @Override public Flowable<EndRound> getStatsProvider() { return events().endRoundMessages(logs(), messages()); }
  @Override public Flowable<DisableChat> getAnswerProvider() { return events().disableChatMessages(logs(), messages()); }
  @Override public Flowable<GameSummary> getLetterProvider() { return events().userAnswerMessages(logs(), messages()); }
  /**
   * Merges single-question and multi-question messages into one TriviaQuestion2 stream through
   * triviaQuestions. TriviaActivity's state provider and the shopping modal read it.
   */
  @Override public Flowable<TriviaQuestion2> getGameProvider() { return events().triviaQuestions(questions(), events().multiQuestionMessages(logs(), messages())); }
  @Override public Flowable<QuestionClosed> getWordProvider() { return events().questionClosedMessages(logs(), messages()); }
  /**
   * Takes the processor before the log consumers, the reverse of the other factories.
   */
  @Override public Flowable<QuestionSummary> getQuestionSummaryProvider() { return events().questionSummaryMessages(messages(), logs()); }
  @Override public Flowable<WordsGameResult> getPlayerProvider() { return events().wordsGameResultMessages(logs(), messages()); }
  @Override public Flowable<PostGame> getMessageProvider() { return events().postGameMessages(logs(), messages()); }
  @Override public GameStreamPresenter getGameState() { return gameStreamPresenterProvider.get(); }
  @Override public Flowable<WarmUpEnd> getScoreProvider() { return events().warmUpEndMessages(logs(), messages()); }
  @Override public Flowable<GameStatus> getPlayerStateProvider() { return events().gameStatusMessages(logs(), messages()); }
  @Override public Flowable<CashoutRecentWinsUiData> getUserProvider() { return Flowable.never(); }
  /**
   * Config comes from the user's config repository rather than the socket processor.
   */
  @Override public Flowable<Config> getConfigProvider() { return ServiceModule.provideUserConfigProvider(user.userConfigRepository()); }
  @Override public WebSocketManager getSocketManager() { return webSocketManagerProvider.get(); }
  @Override public Flowable<SurveyQuestion> surveyQuestions() { return events().surveyQuestionMessages(logs(), messages()); }
  @Override public Flowable<CheckpointSummary> getSocketStateProvider() { return events().checkpointSummaryMessages(logs(), messages()); }
  /**
   * The keyboard gets the round, guess-response and letter-reveal streams plus the shared sender,
   * and is placed in the keyboard container inside the root layout.
   */
  @Override public KeyboardViewHost getKeyboardViewHost() {
    return new KeyboardViewHost(app.getDownloader(), app.datadogReporterProvider.get(), getStatsProvider(), getBoardProvider(), getQuizProvider(),
        GameViews.getKeyboardContainer(rootLayout()), app.soundEffectsPlayer(), startRound(), messageSenderProvider.get());
  }
  @Override public SurveyOverlayPresenter getSurveyManager() {
    return new SurveyOverlayPresenter(activity, app.getDownloader(), gameType, rootLayout(), app.soundEffectsPlayer(), app.stringResources(), surveyQuestions(), surveyResults(),
        messageSenderProvider.get());
  }
  @Override public ToastViewHost getToastViewHost() {
    return new ToastViewHost(events().achievementToastMessages(logs(), messages()), events().askDogLiveMessages(logs(), messages(), user.userCache()), getStatsProvider(), rootLayout(),
        events().leveledUpMessages(logs(), messages()), app.fineLocationSettings(), app.picasso(), getQuestionSummaryProvider(),
        events().showToastMessages(logs(), messages()), events().streakToastMessages(logs(), messages()), app.stringResources(),
        new com.daldevo.friends.GameToastAnalyticsTracker(app.getDownloader()), user.userCache(), events().waveToastMessages(logs(), messages()));
  }
  /**
   * A new host on each call, built over the shared root layout provider.
   */
  @Override public TriviaViewHost getTriviaViewHost() { return TriviaViewHostFactory.create(rootLayoutProvider).get(); }
  @Override public InGameModalPresenter getInputController() {
    return new InGameModalPresenter(getBroadcastId(), lastJoinedBroadcastId(), getPlayerStateProvider(), app.picasso(), activity, extraLifeModalPrefs(), rootLayout(),
        user.userConfigRepository(), user.userCache());
  }
  @Override public WelcomeBackModalView getHintsManager() {
    return new WelcomeBackModalView(getBroadcastId(), lastJoinedBroadcastId(), app.picasso(), rootLayout(), activity, getPlayerStateProvider(), extraLifeModalPrefs(),
        user.userConfigRepository());
  }
  /**
   * close() turns each close message into a Placeholder before the modal sees it.
   */
  @Override public ShoppingModal getGameController() {
    return new ShoppingModal(activity, getGameProvider(), close(), app.picasso(), events().productOfferMessages(logs(), messages()),
        events().productOfferCompletedMessages(logs(), messages()), rootLayout(), app.stringResources(), getQuestionSummaryProvider(), messageSenderProvider.get());
  }
  /**
   * A new controller on each call. It works on the shared container, chat state, warm-up pages,
   * sender and connection events, and each call gets its own chat and viewer streams.
   */
  @Override public ChatController getChatRepository() {
    return new ChatController(activity, app.getDownloader(), events().chatMessages(messages()), new ChatAdapter(app.picasso()), chatContainerProvider.get(), gameType,
        app.soundEffectsPlayer(), app.stringResources(), user.userCache(), viewerEvents(), chatStateSupplier(), warmupPageViewsProvider.get(), messageSenderProvider.get(),
        connectionEventsProvider.get());
  }
  /**
   * Built from the checkpoint and checkpoint-ack streams plus the user-answer (GameSummary)
   * stream.
   */
  @Override public YouWonOverlay getLeaderboardSwipeHandler() {
    return new YouWonOverlay(activity, checkpoints(), checkpointResponseAcks(), getLetterProvider(), app.picasso(), rootLayout(), user.shareHelper(), user.userCache());
  }
  @Override public BroadcastFriendsViewModel getLeaderboard() {
    return new BroadcastFriendsViewModel(getBroadcastId(), user.apiService(), getSettingsProvider(), getPlayerStateProvider(), questions(), startRound(), viewerUpdates(),
        app.friendRequestPollPrefs(), FriendRequestRepositoryFactory.create(user::apiService).get(), app.friendsAnalytics(), app.stringResources(), user.userConfigRepository(),
        user.userCache(), chatStateSupplier());
  }
  @Override public ChatContainer getChatClient() { return chatContainerProvider.get(); }
  /**
   * Returns the same per-graph processor on every call.
   */
  @Override public PublishProcessor<GameEvent<?>> getEventBus() { return eventBusProvider.get(); }
  @Override public CheckpointPromptScreen getCheckpoints() {
    return new CheckpointPromptScreen(activity, app.getDownloader(), checkpoints(), getSocketStateProvider(), gameType, app.picasso(), context.getResources(), rootLayout(),
        app.soundEffectsPlayer(), app.stringResources(), messageSenderProvider.get());
  }

  /**
   * Objects from memoized providers (chat container, stream presenter, chat state, sender,
   * connection events) are the same ones the injected presenters hold. The chat controller,
   * overlay, survey, toast and modal presenters are built new here, each given new stream
   * instances.
   */
  @Override public void inject(WordsActivity instance) {
    WordsActivityInjector.injectSessionTime(instance, getBroadcastId());
    WordsActivityInjector.injectGamePreferences(instance, gamePreferences());
    WordsActivityInjector.injectChatController(instance, getChatRepository());
    WordsActivityInjector.injectChatContainer(instance, chatContainerProvider.get());
    WordsActivityInjector.injectDatadogReporter(instance, app.datadogReporterProvider.get());
    WordsActivityInjector.injectWelvaRixOverlay(instance, getNavigator());
    WordsActivityInjector.injectLiveBroadcast(instance, liveBroadcast);
    // A new GameController for each injection.
    WordsActivityInjector.injectGameController(instance, new GameController());
    // The session id injected here is the broadcast's game key.
    WordsActivityInjector.injectSessionId(instance, GameViews.getGameKey(liveBroadcast));
    WordsActivityInjector.injectSharedPreferences(instance, app.getPreferences());
    WordsActivityInjector.injectSoundPlayer(instance, app.soundEffectsPlayer());
    // A new state processor for each injection.
    WordsActivityInjector.injectStoreDataProvider(instance, GameViews.createStateProcessor());
    WordsActivityInjector.injectGameStreamPresenter(instance, gameStreamPresenterProvider.get());
    WordsActivityInjector.injectSurveyOverlayPresenter(instance, getSurveyManager());
    WordsActivityInjector.injectToastViewHost(instance, getToastViewHost());
    WordsActivityInjector.injectChatStateSupplier(instance, chatStateSupplier());
    WordsActivityInjector.injectBroadcastMessageSender(instance, messageSenderProvider.get());
    WordsActivityInjector.injectConnectionEvents(instance, connectionEventsProvider.get());
    WordsActivityInjector.injectInGameModalPresenter(instance, getInputController());
  }

  // TriviaComponent and PlaylistComponent
  @Override public String getPlaylistUrl() { return GameViews.getPlaylistUrl(liveBroadcast, new LiveBroadcastValidator()); }
  /**
   * Derived from liveBroadcast on each call; nothing is cached.
   */
  @Override public long getBroadcastId() { return GameViews.getBroadcastId(liveBroadcast); }
  @Override public FlowableProcessor<Unit> getHidePointsEarnedOverlayStream() { return hidePointsEarned; }
  @Override public FlowableProcessor<Unit> getExtraLifeCancelStream() { return extraLifeCancel; }
  /**
   * InGameModalView, EliminatedModalView and KeepPlayingOverlay all receive the same two
   * processors, so a signal published through one reaches the others.
   */
  @Override public InGameModalView getGameConfig() {
    return new InGameModalView(activity, app.getDownloader(), getDeviceProvider(), getExtraLifeCancelStream(), getHidePointsEarnedOverlayStream(), app.picasso(),
        getQuestionSummaryProvider(), rootLayout(), user.shareHelper(), app.stringResources(), extraLifeModalPrefs());
  }
  /**
   * All four warm-up views share the warm-up page views and the sender, and each gets its own
   * question, result and end-of-questions streams.
   */
  @Override public WarmUpView getPointsTracker() {
    return new WarmUpView(activity, app.soundEffectsPlayer(), app.stringResources(), warmUpQuestions(), getProfileProvider(), warmUpEndOfQuestions(), warmupPageViewsProvider.get(),
        messageSenderProvider.get());
  }
  @Override public EliminatedModalView getScoreboard() {
    return new EliminatedModalView(activity, getDeviceProvider(), getExtraLifeCancelStream(), getHidePointsEarnedOverlayStream(), app.picasso(), getQuestionSummaryProvider(), rootLayout(),
        user.shareHelper(), app.stringResources(), extraLifeModalPrefs(), user.userConfigRepository(), user.userCache());
  }
  @Override public WarmUpColorScreen getTimerState() {
    return new WarmUpColorScreen(activity, app.soundEffectsPlayer(), app.stringResources(), warmupPageViewsProvider.get(), warmUpQuestions(), getProfileProvider(), warmUpEndOfQuestions(),
        messageSenderProvider.get());
  }
  @Override public KeepPlayingSummaryOverlay getQuestionProvider2() {
    return new KeepPlayingSummaryOverlay(activity, getDeviceProvider(), getLetterProvider(), app.soundEffectsPlayer(), app.stringResources(), rootLayout(), app.picasso(), user.userCache(),
        messageSenderProvider.get());
  }
  @Override public WarmUpSataQuestionController getLayoutState() {
    return new WarmUpSataQuestionController(activity, app.soundEffectsPlayer(), app.stringResources(), warmUpQuestions(), getProfileProvider(), warmUpEndOfQuestions(),
        warmupPageViewsProvider.get(), messageSenderProvider.get());
  }
  /**
   * Besides the shared processors, it takes the game-status and question-finished streams and the
   * question summaries.
   */
  @Override public KeepPlayingOverlay getLifeLine() {
    return new KeepPlayingOverlay(activity, getDeviceProvider(), getPlayerStateProvider(), getExtraLifeCancelStream(), getHidePointsEarnedOverlayStream(), app.soundEffectsPlayer(),
        getTurnProvider(), getQuestionSummaryProvider(), rootLayout(), user.shareHelper(), extraLifeModalPrefs(), user.userConfigRepository());
  }
  @Override public WarmUpWordSearchView getPlayerStats() {
    // A new vibrator helper on each call, built over the platform vibrator for this context.
    return new WarmUpWordSearchView(activity, app.soundEffectsPlayer(), new app.util.VibratorHelper(VibratorFactory.provideVibrator(context)), app.stringResources(),
        warmupPageViewsProvider.get(), warmUpQuestions(), getProfileProvider(), warmUpEndOfQuestions(), messageSenderProvider.get());
  }
  /**
   * Pairs the purpleJupiter stream with an attestation client for this context and the shared
   * sender.
   */
  @Override public GoogleAttestationPresenter getRewards() {
    return new GoogleAttestationPresenter(activity, new app.attestation.GoogleAttestationClient(context), purpleJupiter(), user.userConfigRepository(), messageSenderProvider.get());
  }

  /**
   * Unlike WordsActivity, this injection passes the stream presenter as the trivia timer and the
   * shared ConnectionEvents as the survey observer.
   */
  @Override public void inject(TriviaActivity activity_) {
    TriviaActivityInjector.injectGameController(activity_, new GameController());
    TriviaActivityInjector.injectNearbyManager(activity_, app.fineLocationSettings());
    // The state provider combines this broadcast's ids and preferences with the extra-life,
    // game-status, question and question-summary streams.
    TriviaActivityInjector.injectScoreTracker(activity_, new TriviaGameStateProvider(getBroadcastId(), lastJoinedBroadcastId(), gamePreferences(), app.getDownloader(),
        app.datadogReporterProvider.get(), extraLifeIssued(), getPlayerStateProvider(), extraLifeModalPrefs(), getGameProvider(), getQuestionSummaryProvider(), user.userCache()));
    TriviaActivityInjector.injectResourceProvider(activity_, app.soundEffectsPlayer());
    TriviaActivityInjector.injectAnswerSource(activity_, GameViews.createStateProcessor());
    TriviaActivityInjector.injectTriviaTimer(activity_, gameStreamPresenterProvider.get());
    TriviaActivityInjector.injectPushHandler(activity_, app.getPushRegistrar());
    TriviaActivityInjector.injectRoundController(activity_, extraLifeModalPrefs());
    // Wraps the texture view and the trivia question view, which the constructor leaves visible
    // only for TRIVIA.
    TriviaActivityInjector.injectQuestionViewHost(activity_, new TriviaQuestionViewHost(GameViews.getTextureContentView(rootLayout()), GameViews.getTriviaQuestionView(rootLayout())));
    TriviaActivityInjector.injectSurveyController(activity_, messageSenderProvider.get());
    TriviaActivityInjector.injectSurveyObserver(activity_, connectionEventsProvider.get());
  }

  android.view.TextureView textureContentView() { return GameViews.getTextureContentView(rootLayout()); }
  /**
   * A new blur overlay on each call, over the texture view and the blur view in the root layout.
   */
  com.daldevo.hlsplayer.BlurOverlay blurOverlay() { return new com.daldevo.hlsplayer.BlurOverlay(textureContentView(), GameViews.getBlurPlayerView(rootLayout())); }
  /**
   * Each close message becomes a fresh Placeholder; the message's content is not passed on.
   */
  Flowable<Placeholder> close() { return events().closeMessages(logs(), messages()).map(close -> new Placeholder()); }
  Flowable<Unit> onStop() { return ActivityModule.provideStopSignal(activity); }

  /** JokesComponent: the game graph with the jokes overlays. */
  static final class Jokes extends DaggerGameComponent implements app.jokes.di.JokesComponent {
    /**
     * One processor per Jokes graph. It is given to both the session overlay and the cell screen,
     * so they are connected through it. It is assigned only after the base constructor returns.
     */
    private final PublishProcessor<core.model.Delay> overlayTypes = ActivityModule.createEventSubject();

    Jokes(DaggerApplicationComponent app, UserComponent user, int rootLayoutId, BaseInjectedActivity<?> activity, GameType gameType, LiveBroadcast liveBroadcast) {
      super(app, user, rootLayoutId, activity, gameType, liveBroadcast);
    }

    /**
     * A new stream on each call; the overlay, stats binder and cell screen each get their own
     * copy.
     */
    private Flowable<JokeSession> jokeSessions() { return events().jokeSessionMessages(logs(), messages()); }
    @Override public com.daldevo.jokes.JokeSessionOverlay getRouter() {
      return new com.daldevo.jokes.JokeSessionOverlay(events().jokeMeterMessages(messages()), jokeSessions(), overlayTypes, app.soundEffectsPlayer(),
          new app.util.VibratorHelper(VibratorFactory.provideVibrator(context)), messageSenderProvider.get(), activity, rootLayout());
    }
    @Override public com.daldevo.jokes.JokesStatsBinder getJokeProvider() {
      // The stats binder takes the broadcast-end, broadcast-stats and joke-session streams.
      return new com.daldevo.jokes.JokesStatsBinder(activity, getDeviceProvider(), getSettingsProvider(), jokeSessions(), rootLayout());
    }
    @Override public com.daldevo.jokes.StarContestantsOverlay getJokeRepository() {
      return new com.daldevo.jokes.StarContestantsOverlay(activity, rootLayout(), events().starContestantsMessages(logs(), messages()), messageSenderProvider.get(), textureContentView());
    }
    @Override public com.daldevo.jokes.JokeCellScreen getJokeStore() {
      return new com.daldevo.jokes.JokeCellScreen(activity, events().contestantTipsMessages(logs(), messages()), new com.daldevo.jokes.ContestantTipAdapter(app.picasso()), jokeSessions(),
          overlayTypes, rootLayout());
    }
    @Override public com.daldevo.jokes.JokeResultsOverlayView getJokeMapper() {
      // The round-results overlay draws over a new blur overlay and the texture view.
      return new com.daldevo.jokes.JokeResultsOverlayView(activity, blurOverlay(), events().jokeRoundResultsMessages(logs(), messages()), rootLayout(), app.stringResources(),
          textureContentView());
    }
    @Override public com.daldevo.jokes.JokeResultsOverlay getJokeFeed() {
      return new com.daldevo.jokes.JokeResultsOverlay(activity, events().jokeResultsMessages(logs(), messages()), rootLayout(), app.picasso());
    }
  }

  /** RootComponent: the game graph of the photo show, with its overlays on one OverlayAction bus. */
  static final class Root extends DaggerGameComponent implements app.root.RootComponent {
    private final PublishProcessor<core.model.Delay> overlayTypes = ActivityModule.createEventSubject();
    /**
     * The OverlayAction bus. It is returned by getHqxEvents and handed to the status bar, camera
     * roll, adapter and the upload and round presenters, so an action published by one reaches the
     * rest.
     */
    private final PublishProcessor<com.daldevo.cameraroll.OverlayAction> hqxEvents = RootUtils.createEventProcessor();
    private final Flowable<Integer> coinBalance;

    Root(DaggerApplicationComponent app, UserComponent user, int rootLayoutId, BaseInjectedActivity<?> activity, GameType gameType, LiveBroadcast liveBroadcast) {
      super(app, user, rootLayoutId, activity, gameType, liveBroadcast);
      // Built here, after super returns, because hqxEvents is only assigned then. The same merged
      // flowable goes to the status bar and the round presenter.
      this.coinBalance = RootUtils.mergeEvents(hqxEvents, ServiceModule.provideUserProvider(user.userCache()));
    }

    /**
     * The overlay container is looked up in the root layout on each call.
     */
    private android.widget.FrameLayout overlayContainer() { return RootUtils.findOverlayContainer(rootLayout()); }
    private com.squareup.picasso.Transformation corners() { return RootUtils.createRoundImageTransformation(context); }
    /**
     * A new permissions object on each call, built through its factory over the app context
     * provider.
     */
    private com.daldevo.util.android.AppPermissions appPermissions() { return com.daldevo.util.android.AppPermissions_Factory.create(app.contextProvider).get(); }
    private Flowable<com.daldevo.model.heart.HeartFinalistUpload> finalistUploads() { return events().heartFinalistUploadMessagesMessages(logs(), messages()); }
    private Flowable<com.daldevo.model.heart.HeartPhotoUpload> photoUploads() { return events().heartPhotoUploadMessages(logs(), messages()); }
    private Flowable<com.daldevo.model.heart.HeartPhotoResults> photoResults() { return events().heartPhotoResultsMessages(logs(), messages()); }

    @Override public com.daldevo.cameraroll.EpisodeWinnersOverlay getSessionRepository() {
      return new com.daldevo.cameraroll.EpisodeWinnersOverlay(onStop(), activity, blurOverlay(), close(), events().askDogLiveEpisodeWinnersMessages(logs(), messages()), app.picasso(),
          rootLayout());
    }
    @Override public com.daldevo.cameraroll.PhotoVoteOverlayPresenter getDialogs() {
      return new com.daldevo.cameraroll.PhotoVoteOverlayPresenter(corners(), onStop(), overlayContainer(), activity, events().heartFinalistVoteMessages(logs(), messages()),
          app.stringResources(), events().heartPhotoRefreshMessages(logs(), messages()), events().heartPhotoVoteMessages(logs(), messages()), app.picasso(), messageSenderProvider.get());
    }
    @Override public com.daldevo.cameraroll.HqxStatusBarOverlay getLayoutSpecs() {
      return new com.daldevo.cameraroll.HqxStatusBarOverlay(activity, coinBalance, events().episodeBroadcastStatsMessages(messages()), hqxEvents, rootLayout());
    }
    @Override public com.daldevo.cameraroll.PhotoRoundResultsController getEventBus2() {
      return new com.daldevo.cameraroll.PhotoRoundResultsController(corners(), onStop(), overlayContainer(), activity, blurOverlay(), close(), photoResults(), app.stringResources(),
          app.picasso());
    }
    @Override public com.daldevo.cameraroll.CameraRollAdapter getTrackers() { return new com.daldevo.cameraroll.CameraRollAdapter(hqxEvents, app.picasso()); }
    /**
     * This controller takes the broadcast-end stream that the base constructor skips for Root.
     */
    @Override public com.daldevo.cameraroll.HqxController getNotifications() {
      return new com.daldevo.cameraroll.HqxController(activity, getDeviceProvider(), gamePreferences(), getBroadcastId());
    }
    @Override public com.daldevo.cameraroll.FinalistWalkthroughOverlay getActivityBindings() {
      return new com.daldevo.cameraroll.FinalistWalkthroughOverlay(corners(), onStop(), overlayContainer(), activity, blurOverlay(), close(),
          events().heartFinalistWalkthroughMessages(logs(), messages()), app.picasso());
    }
    @Override public com.daldevo.cameraroll.HqxPhotoUploadPresenter getPreferences2() {
      // The upload presenter submits photos through a new PhotoSubmissionService on the
      // computation and io schedulers. It shares the OverlayAction bus, overlayTypes and the
      // activity graph's content stream.
      return new com.daldevo.cameraroll.HqxPhotoUploadPresenter(onStop(), textureContentView(), activity, appPermissions(), app.datadogReporterProvider.get(), finalistUploads(),
          app.stringResources(), hqxEvents, hqxEvents, logs(), app.getNonFatalErrorConsumers(), overlayTypes, overlayTypes, activityComponent.getContentStream(), photoUploads(),
          rootLayout(), new com.daldevo.cameraroll.PhotoSubmissionService(user.apiService(), SchedulerModule.INSTANCE.provideComputationScheduler(),
              SchedulerModule.INSTANCE.provideIoScheduler()));
    }
    @Override public com.daldevo.cameraroll.HqxRoundOverlayPresenter getStorage() {
      return new com.daldevo.cameraroll.HqxRoundOverlayPresenter(getBroadcastId(), onStop(), overlayContainer(), activity, appPermissions(), user.apiService(), coinBalance,
          getConfigProvider(), finalistUploads(), hqxEvents, hqxEvents, overlayTypes, activityComponent.getContentStream(), photoUploads(),
          ServiceModule.provideStoreProvider(user.storeCache()), app.stringResources());
    }
    @Override public com.daldevo.cameraroll.HqxPhotoRoundYourResults getAppStates() {
      return new com.daldevo.cameraroll.HqxPhotoRoundYourResults(corners(), onStop(), overlayContainer(), activity, blurOverlay(), close(), photoResults(), app.stringResources(),
          app.picasso());
    }
    /**
     * Returns the same per-graph bus on every call.
     */
    @Override public PublishProcessor<com.daldevo.cameraroll.OverlayAction> getHqxEvents() { return hqxEvents; }
    @Override public com.daldevo.cameraroll.CameraRollScreen getNavigator2() {
      // The activity is cast to the raw BaseInjectedActivity type.
      return new com.daldevo.cameraroll.CameraRollScreen(onStop(), (BaseInjectedActivity) activity, hqxEvents, new com.daldevo.cameraroll.MediaStoreCameraRollSource(activity), overlayTypes,
          rootLayout());
    }
    @Override public com.daldevo.cameraroll.FinalistRoundOverlayView getOverlayManager() {
      return new com.daldevo.cameraroll.FinalistRoundOverlayView(onStop(), overlayContainer(), textureContentView(), activity, events().heartFinalistIntroMessages(logs(), messages()),
          finalistUploads(), events().heartFinalistUploadStatusMessages(logs(), messages()), events().heartFinalistUploadUpdateMessages(logs(), messages()), app.picasso());
    }
  }
}
