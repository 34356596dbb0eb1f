/*
 * Holds static setters that assign each dependency of a GameActivity straight to its matching
 * field, one method per field. Each setter writes a single field and reads no other, so they can
 * run in any order. Nothing here checks for null or for a field that is already set, and a later
 * call replaces the earlier value. The target fields must be reachable from this package, which is
 * why GameActivity cannot make them private.
 */
package com.daldevo.game;

import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.welvarix.WelvaRixViewModel;
import com.daldevo.media.SoundEffectsPlayer;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.websocket.MessageDispatcher;

public final class GameActivity_MembersInjector {
  /**
   * Stores the dispatcher as given and keeps no copy in this class.
   */
  public static void injectMessageDispatcher(GameActivity instance, MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  public static void injectSessionManager(GameActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectConnectivityChangeLogger(GameActivity instance,
      ConnectivityChangeLogger connectivityChangeLogger) {
    instance.connectivityChangeLogger = connectivityChangeLogger;
  }

  /**
   * Takes the nested QuestionViewModel.ViewModel type rather than QuestionViewModel itself, so the
   * questionViewModel field on GameActivity must be declared with that nested type.
   */
  public static void injectQuestionViewModel(GameActivity instance,
      QuestionViewModel.ViewModel questionViewModel) {
    instance.questionViewModel = questionViewModel;
  }

  /**
   * Assigns the shared QuestionViewHost instance to the activity's field.
   */
  public static void injectQuestionViewHost(GameActivity instance,
      QuestionViewHost questionViewHost) {
    instance.questionViewHost = questionViewHost;
  }

  /**
   * Takes the nested WelvaRixViewModel.ViewModel type. The same rule applies as for the question
   * view model.
   */
  public static void injectWelvaRixViewModel(GameActivity instance,
      WelvaRixViewModel.ViewModel welvaRixViewModel) {
    instance.welvaRixViewModel = welvaRixViewModel;
  }

  public static void injectGameViewHost(GameActivity instance, GameViewHost gameViewHost) {
    instance.gameViewHost = gameViewHost;
  }

  public static void injectNearbyUsers(GameActivity instance, NearbyUsers nearbyUsers) {
    instance.nearbyUsers = nearbyUsers;
  }

  public static void injectToastViewHost(GameActivity instance, ToastViewHost toastViewHost) {
    instance.toastViewHost = toastViewHost;
  }

  /**
   * Stores the modal controller. The activity reads it only after injection has run.
   */
  public static void injectModalController(GameActivity instance, ModalController modalController) {
    instance.modalController = modalController;
  }

  public static void injectClientEventReporter(GameActivity instance,
      ClientEventReporter clientEventReporter) {
    instance.clientEventReporter = clientEventReporter;
  }

  public static void injectUserConfigRepository(GameActivity instance,
      UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectWebSocketSnackbarPresenter(GameActivity instance,
      WebSocketSnackbarPresenter webSocketSnackbarPresenter) {
    instance.webSocketSnackbarPresenter = webSocketSnackbarPresenter;
  }

  public static void injectSoundEffectsPlayer(GameActivity instance,
      SoundEffectsPlayer soundEffectsPlayer) {
    instance.soundEffectsPlayer = soundEffectsPlayer;
  }

  /**
   * The last setter in this class. Like the others, it overwrites the field with no check.
   */
  public static void injectViewerSnapshotUserBlobSupplier(GameActivity instance,
      ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier) {
    instance.viewerSnapshotUserBlobSupplier = viewerSnapshotUserBlobSupplier;
  }
}
