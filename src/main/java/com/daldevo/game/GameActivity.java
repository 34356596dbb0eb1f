/*
 * Runs the screen for one live broadcast game: it plays the video stream and wires question, chat,
 * friends, modal, winner-list and gift-box views to the broadcast session's socket events and
 * view-model streams. onCreate reads the broadcast from the launch intent, builds the
 * per-broadcast object graph and creates the presenters and controllers. onStart configures them,
 * registers their socket listeners while joining the session, and subscribes views to view-model
 * outputs; onStop releases the same pieces and leaves the session. Ways the broadcast can end
 * (ended, kicked, full, socket failure) are reported to the launching activity as result codes
 * before the screen finishes.
 */
package com.daldevo.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.ChatPresenter;
import com.daldevo.ChatViewHost;
import com.daldevo.adapters.WinnerListAdapter;
import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.InGameFriendsController;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.NearbyViewModel;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.game.injection.GameActivityModule;
import com.daldevo.welvarix.WelvaRixViewHost;
import com.daldevo.welvarix.WelvaRixViewModel;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseActivityModule;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.injection.BroadcastSessionObjectGraph;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.media.SoundEffectsPlayer;
import com.daldevo.model.Broadcast;
import com.daldevo.model.HQGameResult;
import com.daldevo.model.config.Config;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.SimpleSocketAPIListener;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.Asserts;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.events.GameState;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.WebSocketMessageSender;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GameActivity extends BaseInjectedActivity {

  private PlayerStateRepository playerStateRepository;
  private GameModalPresenter gameModalPresenter;
  private StreamController streamController;
  private ChatPresenter chatPresenter;
  private Broadcast broadcast;
  private WinnerListAdapter winnersAdapter;
  private WelvaRixViewHost welvaRixViewHost;
  private InGameFriendsController inGameFriendsController;
  /**
   * Milliseconds passed to the extra-life modal; read from the launch intent, or from a fresh
   * Config when the extra is missing.
   */
  private long extraLifePromptDuration;
  private QuestionPresenter questionPresenter;
  private NearbyViewModel.ViewModel nearbyViewModel;

  @BindView(R.id.winners_list_view) RecyclerView winnersListView;
  @BindView(R.id.winners_container) LinearLayout winnersContainer;
  @BindView(R.id.winners_badge_text_view) TextView winnersBadgeTextView;
  @BindView(R.id.game_view_container) ViewGroup gameViewContainer;
  @BindView(R.id.viewer_stats_container) ViewGroup viewerStatsContainer;
  @BindView(R.id.game_drawer) DrawerLayout gameDrawer;
  @BindView(R.id.modal_background_overlay) View modalBackgroundOverlay;
  @BindView(R.id.video_overlay) View videoOverlay;
  @BindView(R.id.overlay_bottom_sheet) View bottomSheetOverlay;

  @Inject QuestionViewHost questionViewHost;
  @Inject GameViewHost gameViewHost;
  @Inject MessageDispatcher messageDispatcher;
  @Inject SessionManager sessionManager;
  @Inject ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier;
  @Inject ConnectivityChangeLogger connectivityChangeLogger;
  @Inject ClientEventReporter clientEventReporter;
  @Inject UserConfigRepository userConfigRepository;
  @Inject NearbyUsers nearbyUsers;
  @Inject WelvaRixViewModel.ViewModel welvaRixViewModel;

  @Inject WebSocketSnackbarPresenter webSocketSnackbarPresenter;
  @Inject QuestionViewModel.ViewModel questionViewModel;
  @Inject SoundEffectsPlayer soundEffectsPlayer;
  @Inject ToastViewHost toastViewHost;
  @Inject ModalController modalController;

  /**
   * Receives broadcast-level socket events; it is registered with the session in onStart beside
   * the other presenters' listeners. Each ending case sets a distinct result code for the caller:
   * 4 for a failed socket connection, 3 for a full broadcast, and 1 or 2 for a normal end or a
   * kick.
   */
  private final HypeSocketAPIListener socketAPIListener = new SimpleSocketAPIListener() {
    public void broadcastSocketConnectionFailed() {
      setResult(4);
      finish();
    }

    // A non-empty reason from the server wins; otherwise a local string is chosen by the kick
    // flag, e.g. kickedFromBroadcast true with an empty reason gives result 2 and the kicked
    // message under the "reason" extra.
    @Override public void broadcastEnded(String broadcastId, String reason, boolean kickedFromBroadcast) {
      final int result;
      final String kickReason;
      if (kickedFromBroadcast) {
        result = 2;
        kickReason = getString(R.string.You_ve_been_kicked);
      } else {
        result = 1;
        kickReason = getString(R.string.This_broadcast_has_ended);
      }

      Intent broadcastEndedIntent = new Intent();
      broadcastEndedIntent.putExtra("reason", StringUtils.isNonEmpty(reason) ? reason : kickReason);
      setResult(result, broadcastEndedIntent);
      // Player state is cleared only on this path; the other finishing paths leave it as it is.
      playerStateRepository.clear();
      finish();
    }

    @Override public void receivedKicked(long userId, String reason) {

    }

    @Override public void broadcastFull(String broadcastId) {
      setResult(3);
      finish();
    }

    // The winners list is filled before showWinners so the adapter already holds the names when
    // the container becomes visible; the you-won modal is shown only when this player is among the
    // winners.
    @Override public void receivedGameResult(String passedBroadcastId, HQGameResult result) {
      winnersAdapter.takeData(result.winners());
      showWinners(result.numWinners());
      if (result.youWon()) {
        clientEventReporter.log("game_won");
        gameModalPresenter.showYouWonModal(result.yourPrize());
      }
    }

    // Post-game hides the winners panel that receivedGameResult showed.
    @Override public void receivedPostGame(String broadcastId, long duration) {
      hideWinners();
    }
  };

  /**
   * Opens the game for a result, using request code 2, so the callers see the result codes set by
   * the socket listener. CLEAR_TOP means an instance already on the stack may get this intent
   * through onNewIntent instead of onCreate.
   */
  public static void start(Activity parentActivity, Broadcast broadcast, long extraLifePromptDuration) {
    Intent intent = new Intent(parentActivity, GameActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("broadcast", broadcast);
    intent.putExtra("el_prompt_ms", extraLifePromptDuration);
    parentActivity.startActivityForResult(intent, 2);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_game_container);
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);

    // A recreated instance (after a configuration change or process restart) finishes at once
    // instead of restoring the game; with no setResult call the caller gets the default cancelled
    // result.
    if (NullableUtils.isNonNull(savedInstanceState)) {
      finish();
      return;
    }

    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    broadcast = getIntent().getParcelableExtra("broadcast");
    Asserts.INSTANCE.isNonNull(broadcast);

    // The broadcast graph has to be built here before any BroadcastSessionObjectGraph.get() call
    // in this class, including those in onStart and onStop.
    BroadcastSessionObjectGraph.build(broadcast);
    final WebSocketMessageSender webSocketMessageSender = BroadcastSessionObjectGraph.get().getWebSocketMessageSender();

    nearbyViewModel = new NearbyViewModel.ViewModel();

    clientEventReporter.log("game_opened");

    playerStateRepository = BroadcastSessionObjectGraph.get().getPlayerStateRepository();
    gameModalPresenter = new GameModalPresenter(
      this,
      gameViewContainer,
      playerStateRepository,
      modalBackgroundOverlay,
      webSocketMessageSender,
      clientEventReporter,
      debugReporter);

    // The presenters below share one WebSocketMessageSender and one PlayerStateRepository, both
    // taken from the broadcast graph built above.
    extraLifePromptDuration = getIntent().getLongExtra("el_prompt_ms", new Config().elPromptMs());
    questionPresenter = new QuestionPresenter(
      questionViewHost,
      webSocketMessageSender,
      playerStateRepository,
      debugReporter,
      userConfigRepository,
      messageDispatcher,
      soundEffectsPlayer);

    chatPresenter = new ChatPresenter(
      this,
      new ChatViewHost(
        gameViewContainer
      ),
      webSocketMessageSender,
      userRepository,
      strings,
      viewerSnapshotUserBlobSupplier);

    // Winners scroll sideways in a single row.
    winnersAdapter = new WinnerListAdapter();
    winnersListView.setAdapter(winnersAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    winnersListView.setLayoutManager(layoutManager);
    streamController = new StreamController(
      new GameStreamViewHost(gameViewContainer),
      broadcast.streams(),
      userConfigRepository,
      connectivityManager,
      debugReporter);

    inGameFriendsController = new InGameFriendsController(
      gameViewContainer,
      gameDrawer,
      this.broadcast.broadcastId(),
      messageDispatcher,
      webSocketMessageSender,
      bottomSheetOverlay);

    // The winners panel starts invisible and only appears once a game result arrives.
    hideWinners();

    welvaRixViewHost = new WelvaRixViewHost(gameViewContainer);

    // Tapping either the viewer stats area or the participant count opens the friends drawer from
    // the start edge.
    RxView.clicks(viewerStatsContainer)
      .compose(bindToLifecycle())
      .subscribe(notification -> gameDrawer.openDrawer(Gravity.START));

    RxView.clicks(this.questionViewHost.participantCountTextView)
      .compose(bindToLifecycle())
      .subscribe(notification -> gameDrawer.openDrawer(Gravity.START));
  }

  /**
   * The friends controller gets the first chance to consume Back; the activity only closes when it
   * returns false.
   */
  @Override public void onBackPressed() {
    if (!inGameFriendsController.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    inGameFriendsController.resume();
  }

  /**
   * Builds the Dagger component used for injection from the signed-in user's graph, adding the
   * base activity module and the game module.
   */
  @Override protected GameActivityComponent component() {
    return UserObjectGraph.get()
      .newGameActivityComponent()
      .baseActivityModule(new BaseActivityModule(this))
      .gameActivityModule(new GameActivityModule())
      .build();
  }

  /**
   * The base graph passed in is expected to be the GameActivityComponent built by component(); the
   * cast relies on that.
   */
  @Override protected void inject(BaseActivityGraph baseActivityGraph) {
    GameActivityComponent component = ObjectUtils.cast(baseActivityGraph);
    component.inject(this);
  }

  /**
   * Storing the new intent keeps later getIntent calls consistent with the broadcast read here.
   * The broadcast field is replaced, so the logging in onStart and onStop uses the new broadcast
   * id.
   */
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    this.setIntent(intent);

    clientEventReporter.log("game_opened");

    broadcast = intent.getParcelableExtra("broadcast");
    Asserts.INSTANCE.isNonNull(broadcast);
  }

  /**
   * Every subscription below goes through bindToLifecycle, so the ones made here end when the
   * screen stops and are made afresh on the next start.
   */
  @Override protected void onStart() {
    super.onStart();
    chatPresenter.configure();
    inGameFriendsController.configure();
    modalController.configure();
    questionPresenter.configure();
    toastViewHost.configure();

    debugReporter.log(new GameState.Opened("GameActivity", broadcast.broadcastId(), "1.17.1"));

    // All five listeners are added in one call whose result is joined, so each presenter is
    // listening when the session joins.
    BroadcastSessionObjectGraph.get().getBroadcastSession().addListeners(
      questionPresenter.getSocketAPIListener(),
      chatPresenter.getSocketAPIListener(),
      socketAPIListener,
      new SocketMessageLogger(debugReporter),
      inGameFriendsController.getSocketAPIListener()
    ).join();

    streamController.start();

    // Paired with unregisterReceiver in onStop; Android throws if a receiver is unregistered
    // without having been registered, so the two calls must stay in matching lifecycle methods.
    registerReceiver(connectivityChangeLogger, NetworkConnectivityManager.FILTER);

    WelvaRixViewModel.Inputs i = welvaRixViewModel.inputs;

    // Taps feed the gift-box view model's input directly; only the output streams below are moved
    // onto the main thread, since they touch views.
    this.welvaRixViewHost.welvaRixClicks()
      .compose(bindToLifecycle())
      .subscribe(i::keepTappingButtonClicked);


    welvaRixViewModel.outputs.animateBox()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.welvaRixViewHost::animateGiftBox);

    welvaRixViewModel.outputs.boxIsEmpty()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> this.welvaRixViewHost.showGiftUnavailable());

    welvaRixViewModel.outputs.boxOpened()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> this.welvaRixViewHost.hideClaimUi());

    welvaRixViewModel.outputs.disableOpenItButton()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> this.welvaRixViewHost.disableWelvaRixButton());

    welvaRixViewModel.outputs.dismissModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.welvaRixViewHost::dismissView);

    welvaRixViewModel.outputs.extraLivesGiftClaimed()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> this.welvaRixViewHost.showClaimSuccess());

    welvaRixViewModel.outputs.giftClaimFailed()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> this.welvaRixViewHost.showClaimFailed());

    welvaRixViewModel.outputs.welvaRixButtonText()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.welvaRixViewHost.welvaRixButton::setText);

    welvaRixViewModel.outputs.showGiftClaimRequestProgress()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.welvaRixViewHost::setClaimProgressVisible);

    welvaRixViewModel.outputs.showModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.welvaRixViewHost::showWelvaRix);

    nearbyViewModel.outputs
      .startAdvertising()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> nearbyUsers.startAdvertising());

    nearbyViewModel.outputs
      .disconnect()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> nearbyUsers.disconnect());

    // Player-state outputs drive the question view, the game view and the modals; they come from
    // the broadcast graph, so they belong to the current broadcast.
    final PlayerStateViewModel.ViewModel playerStateViewModel = BroadcastSessionObjectGraph
            .get()
            .getPlayerStateViewModel();

    playerStateViewModel.outputs.answerWasWrong()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> questionViewHost.setEliminated());

    playerStateViewModel.outputs.extraLifeConfirmed()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> {
        questionViewHost.extraLifeUsed();
        gameViewHost.playExtraLifeAnimation();
      });

    // One count updates both views; e.g. 2 remaining shows the life image, 0 hides it.
    playerStateViewModel.outputs.extraLivesRemaining()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(remaining -> {
        gameViewHost.setExtraLivesRemaining(remaining);
        questionViewHost.setLifeImageView(remaining > 0);
      });

    playerStateViewModel.outputs.joinedTheGame()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe();

    playerStateViewModel.outputs.joinedTheGameLate()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> gameModalPresenter.showLateModal());

    playerStateViewModel.outputs.showEliminatedModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(qs -> gameModalPresenter.showModalOnElimination(qs));

    // Each extra-life offer modal uses the prompt duration read in onCreate.
    playerStateViewModel.outputs.showExtraLifeModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(qs -> gameModalPresenter.showExtraLifeModal(qs, extraLifePromptDuration));

    playerStateViewModel.outputs.showSomethingWentWrongModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(notification -> gameModalPresenter.showSomethingWentWrongModal());

    playerStateViewModel.outputs.showWelcomeBackModal()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> gameModalPresenter.showWelcomeBackModal());

    questionViewModel.outputs.questionSummaryReceived()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.questionViewHost::questionSummaryReceived);

    questionViewModel.outputs.totalAnswersAndFriendsAnswers()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.questionViewHost::addResultSharingFriendsAnswers);

    // Only the connected viewer count is taken from each stats message and shown as the
    // participant count.
    this.messageDispatcher.broadcastStats()
      .map(stats -> stats.viewerCounts().connected())
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this.gameViewHost::setParticipantCount);

    // The viewer snapshot requests are sent straight to the socket, with no main-thread hop, since
    // no view is touched.
    final WebSocketMessageSender socket = BroadcastSessionObjectGraph.get().getWebSocketMessageSender();

    this.messageDispatcher.viewerSnapshotRequests()
      .compose(bindToLifecycle())
      .subscribe(socket::viewerSnapshot);
  }

  /**
   * Undoes onStart in roughly the reverse sense: stops the stream, releases the presenters and
   * controllers, leaves the broadcast session and unregisters the connectivity receiver.
   */
  @Override protected void onStop() {
    super.onStop();
    debugReporter.log(new GameState.Closed("GameActivity", broadcast.broadcastId()));
    streamController.stop();
    chatPresenter.release();
    modalController.release();
    gameModalPresenter.release();
    inGameFriendsController.release();
    nearbyViewModel.inputs.onStop();
    questionPresenter.release();
    toastViewHost.release();
    BroadcastSessionObjectGraph.get().getBroadcastSession().leave();
    unregisterReceiver(connectivityChangeLogger);
  }

  /** The reconnect snackbar listens from injection on, so it is released with the screen. */
  @Override protected void onDestroy() {
    super.onDestroy();
    webSocketSnackbarPresenter.release();
  }

  /**
   * The count is passed twice: once to pick the plural form and once as the format argument, e.g.
   * 1 picks the singular text and 5 the plural text with 5 filled in.
   */
  private void showWinners(int winnerCount) {
    winnersBadgeTextView.setText(getResources()
      .getQuantityString(R.plurals.winner_count_winners, winnerCount, winnerCount));
    winnersContainer.setVisibility(View.VISIBLE);
    videoOverlay.setVisibility(View.VISIBLE);
  }

  /**
   * INVISIBLE keeps the panel's layout space, so showing it later does not shift the other views.
   */
  private void hideWinners() {
    winnersContainer.setVisibility(View.INVISIBLE);
    videoOverlay.setVisibility(View.INVISIBLE);
  }

  /**
   * Its View parameter fits a click handler set in the layout. Confirming goes through
   * onBackPressed, so an open friends drawer or sheet may take the press before the screen closes.
   */
  public void showGoHomeAlert(View view) {
      new AlertDialog.Builder(this)
          .setMessage("Are you sure you leave the game?")
          .setPositiveButton("Yes", (dialog, id) -> onBackPressed())
          .setNegativeButton("No", null)
          .show();
  }
}
