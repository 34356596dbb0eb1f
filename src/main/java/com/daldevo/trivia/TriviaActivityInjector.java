/*
 * Static setters that write injected dependencies straight into package-visible fields of
 * TriviaActivity, one field per method. Each method assigns the value it is given without checks,
 * so a null argument leaves the field null. Nothing here enforces an order, and each activity
 * field stays unset until its method has been called.
 */
package com.daldevo.trivia;

import com.daldevo.game.GameController;
import com.daldevo.game.GameStreamPresenter;
import com.daldevo.game.ExtraLifeModalPrefs;
import com.daldevo.game.TriviaGameStateProvider;
import com.daldevo.nearby.FineLocationSettings;
import com.daldevo.push.PushNotifier;

import app.sound.SoundPlayer;
import app.store.StoreData;
import websocket.BroadcastMessageSender;
import websocket.ConnectionEvents;

/**
 * Injects dependencies into the fields of {@link TriviaActivity}.
 */
public final class TriviaActivityInjector {

  public static void injectGameController(TriviaActivity activity, GameController gameController) {
    activity.gameController = gameController;
  }

  /**
   * Method names here do not always match the field they fill. The parameter type and the field on
   * the left of the assignment are what matter when wiring.
   */
  public static void injectNearbyManager(TriviaActivity activity, FineLocationSettings fineLocationSettings) {
    activity.fineLocationSettings = fineLocationSettings;
  }

  /**
   * Fills triviaGameStateProvider, whatever the method name suggests.
   */
  public static void injectScoreTracker(TriviaActivity activity, TriviaGameStateProvider triviaGameStateProvider) {
    activity.triviaGameStateProvider = triviaGameStateProvider;
  }

  public static void injectResourceProvider(TriviaActivity activity, SoundPlayer soundPlayer) {
    activity.soundPlayer = soundPlayer;
  }

  /**
   * Takes the BehaviorProcessor itself rather than a StoreData value. The activity can then read
   * the latest StoreData and also receive later ones, because a BehaviorProcessor replays its most
   * recent item to each new subscriber.
   */
  public static void injectAnswerSource(TriviaActivity activity, io.reactivex.processors.BehaviorProcessor<StoreData> storeDataProvider) {
    activity.storeDataProvider = storeDataProvider;
  }

  /**
   * Fills gameStreamPresenter.
   */
  public static void injectTriviaTimer(TriviaActivity activity, GameStreamPresenter gameStreamPresenter) {
    activity.gameStreamPresenter = gameStreamPresenter;
  }

  public static void injectPushHandler(TriviaActivity activity, PushNotifier pushNotifier) {
    activity.pushNotifier = pushNotifier;
  }

  /**
   * Fills extraLifeModalPrefs.
   */
  public static void injectRoundController(TriviaActivity activity,
      ExtraLifeModalPrefs extraLifeModalPrefs) {
    activity.extraLifeModalPrefs = extraLifeModalPrefs;
  }

  public static void injectQuestionViewHost(TriviaActivity activity,
      TriviaQuestionViewHost triviaQuestionViewHost) {
    activity.triviaQuestionViewHost = triviaQuestionViewHost;
  }

  /**
   * Fills broadcastMessageSender. The next method fills connectionEvents.
   */
  public static void injectSurveyController(TriviaActivity activity,
      BroadcastMessageSender broadcastMessageSender) {
    activity.broadcastMessageSender = broadcastMessageSender;
  }

  public static void injectSurveyObserver(TriviaActivity activity, ConnectionEvents connectionEvents) {
    activity.connectionEvents = connectionEvents;
  }

}
