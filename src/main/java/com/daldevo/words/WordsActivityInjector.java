/*
 * Static setters that each assign one injected value to a WordsActivity field, from controllers
 * and presenters to plain values such as a session id and a session time. Each is a bare
 * assignment with no check, so a null argument is stored as given, and a field keeps its default
 * until its setter runs. The setters don't read each other's fields, so their call order doesn't
 * matter.
 */
package com.daldevo.words;

import android.content.SharedPreferences;

import app.ads.ChatStateSupplier;
import app.welvarix.WelvaRixOverlay;
import app.sound.SoundPlayer;
import app.store.StoreData;

import io.reactivex.processors.BehaviorProcessor;

import com.daldevo.chat.ChatContainer;
import com.daldevo.chat.ChatController;
import com.daldevo.game.GameController;
import com.daldevo.game.GamePreferences;
import com.daldevo.game.GameStreamPresenter;
import com.daldevo.game.InGameModalPresenter;
import com.daldevo.game.ToastViewHost;
import com.daldevo.model.LiveBroadcast;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.surveys.SurveyOverlayPresenter;

import websocket.BroadcastMessageSender;
import websocket.ConnectionEvents;

public final class WordsActivityInjector {
    /**
     * sessionTime is BehaviorProcessor primitive long, so it cannot be null. No unit is fixed here.
     */
    public static void injectSessionTime(WordsActivity instance, long sessionTime) {
        // The long is copied, so later changes to the caller's variable don't reach the field.
        instance.sessionTime = sessionTime;
    }

    /**
     * Object arguments here are stored by reference, not copied, so the activity shares each
     * instance with whoever else got it from the graph.
     */
    public static void injectGamePreferences(WordsActivity instance, GamePreferences gamePreferences) {
        instance.gamePreferences = gamePreferences;
    }

    public static void injectChatController(WordsActivity instance, ChatController chatController) {
        instance.chatController = chatController;
    }

    public static void injectChatContainer(WordsActivity instance, ChatContainer chatContainer) {
        instance.chatContainer = chatContainer;
    }

    public static void injectDatadogReporter(WordsActivity instance, DatadogReporter datadogReporter) {
        instance.datadogReporter = datadogReporter;
    }

    public static void injectWelvaRixOverlay(WordsActivity instance, WelvaRixOverlay welvaRixOverlay) {
        instance.welvaRixOverlay = welvaRixOverlay;
    }

    public static void injectLiveBroadcast(WordsActivity instance, LiveBroadcast liveBroadcast) {
        instance.liveBroadcast = liveBroadcast;
    }

    public static void injectGameController(WordsActivity instance, GameController gameController) {
        instance.gameController = gameController;
    }

    /**
     * Stored as given, null included, and nothing checks its form.
     */
    public static void injectSessionId(WordsActivity instance, String sessionId) {
        instance.sessionId = sessionId;
    }

    public static void injectSharedPreferences(WordsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectSoundPlayer(WordsActivity instance, SoundPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    /**
     * The field receives the BehaviorProcessor<StoreData> instance itself, not a StoreData.
     */
    public static void injectStoreDataProvider(WordsActivity instance, BehaviorProcessor<StoreData> storeDataProvider) {
        // Holding the processor lets the activity read the latest StoreData or subscribe to later
        // values, since a BehaviorProcessor replays its most recent item to each new subscriber.
        instance.storeDataProvider = storeDataProvider;
    }

    public static void injectGameStreamPresenter(WordsActivity instance, GameStreamPresenter gameStreamPresenter) {
        instance.gameStreamPresenter = gameStreamPresenter;
    }

    public static void injectSurveyOverlayPresenter(WordsActivity instance, SurveyOverlayPresenter surveyOverlayPresenter) {
        instance.surveyOverlayPresenter = surveyOverlayPresenter;
    }

    public static void injectToastViewHost(WordsActivity instance, ToastViewHost toastViewHost) {
        instance.toastViewHost = toastViewHost;
    }

    public static void injectChatStateSupplier(WordsActivity instance, ChatStateSupplier chatStateSupplier) {
        instance.chatStateSupplier = chatStateSupplier;
    }

    public static void injectBroadcastMessageSender(WordsActivity instance, BroadcastMessageSender broadcastMessageSender) {
        instance.broadcastMessageSender = broadcastMessageSender;
    }

    public static void injectConnectionEvents(WordsActivity instance, ConnectionEvents connectionEvents) {
        instance.connectionEvents = connectionEvents;
    }

    public static void injectInGameModalPresenter(WordsActivity instance, InGameModalPresenter inGameModalPresenter) {
        instance.inGameModalPresenter = inGameModalPresenter;
    }
}
