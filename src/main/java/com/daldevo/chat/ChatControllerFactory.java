/*
 * Dagger factory that assembles a ChatController from fourteen providers: the activity, an event
 * dispatcher, a stream of Chat messages, the chat adapter and container, the game type, a sound
 * player, string resources, the user cache, a stream of ViewerEvent items, a chat state supplier,
 * warmup page views, a broadcast message sender and connection events. The constructor and
 * create() only store the providers. Each get() call resolves all fourteen and passes them by
 * position to a new ChatController.
 */
package com.daldevo.chat;

import android.app.Activity;

import analytics.EventDispatcher;

import app.ads.ChatStateSupplier;
import app.config.UserCache;
import app.localization.StringResources;
import app.sound.SoundPlayer;

import com.daldevo.game.GameType;
import com.daldevo.game.WarmupPageViews;
import com.daldevo.model.ViewerEvent;
import com.daldevo.model.websocket.Chat;

import javax.inject.Provider;

import websocket.BroadcastMessageSender;
import websocket.ConnectionEvents;

import dagger.internal.Factory;

public final class ChatControllerFactory implements Factory<ChatController> {
  private final Provider<Activity> activity;

  /**
   * The Provider type parameter fixes what each field supplies; for example, gameConfig yields a
   * SoundPlayer and gameEngine a UserCache.
   */
  private final Provider<EventDispatcher> analyticsTracker;

  private final Provider<io.reactivex.Flowable<Chat>> websocketMessages;

  private final Provider<ChatAdapter> chatAdapter;

  /**
   * Yields a ready ChatContainer rather than a factory object; ChatViewGroupFactory is one Factory
   * of that type.
   */
  private final Provider<ChatContainer> chatViewFactory;

  private final Provider<GameType> gameType;

  private final Provider<SoundPlayer> gameConfig;

  private final Provider<StringResources> analyticsEvents;

  private final Provider<UserCache> gameEngine;

  /**
   * Second Flowable provider; only its ViewerEvent element type separates it from
   * websocketMessages.
   */
  private final Provider<io.reactivex.Flowable<ViewerEvent>> roomUpdates;

  private final Provider<ChatStateSupplier> messageRepository;

  private final Provider<WarmupPageViews> gameSettings;

  private final Provider<BroadcastMessageSender> scoreTracker;

  private final Provider<ConnectionEvents> resultsReporter;

  /**
   * Only stores the providers, so a null one goes unnoticed here and would fail at the first get()
   * call.
   */
  public ChatControllerFactory(Provider<Activity> activity,
      Provider<EventDispatcher> analyticsTracker,
      Provider<io.reactivex.Flowable<Chat>> websocketMessages,
      Provider<ChatAdapter> chatAdapter,
      Provider<ChatContainer> chatViewFactory,
      Provider<GameType> gameType,
      Provider<SoundPlayer> gameConfig,
      Provider<StringResources> analyticsEvents,
      Provider<UserCache> gameEngine,
      Provider<io.reactivex.Flowable<ViewerEvent>> roomUpdates,
      Provider<ChatStateSupplier> messageRepository,
      Provider<WarmupPageViews> gameSettings,
      Provider<BroadcastMessageSender> scoreTracker,
      Provider<ConnectionEvents> resultsReporter) {
    this.activity = activity;
    this.analyticsTracker = analyticsTracker;
    this.websocketMessages = websocketMessages;
    this.chatAdapter = chatAdapter;
    this.chatViewFactory = chatViewFactory;
    this.gameType = gameType;
    this.gameConfig = gameConfig;
    this.analyticsEvents = analyticsEvents;
    this.gameEngine = gameEngine;
    this.roomUpdates = roomUpdates;
    this.messageRepository = messageRepository;
    this.gameSettings = gameSettings;
    this.scoreTracker = scoreTracker;
    this.resultsReporter = resultsReporter;
  }

  /**
   * Each call queries all providers again, so whether two controllers share an adapter, container
   * or stream depends on how those providers are scoped.
   */
  @Override
  public ChatController get(

      ) {
    // Argument order must match ChatController's constructor parameter by parameter. Two arguments
    // share the io.reactivex.Flowable wrapper type (Chat and ViewerEvent), so swapping them is a mistake to guard
    // against.
    return new ChatController(
        activity.get(),
        analyticsTracker.get(),
        websocketMessages.get(),
        chatAdapter.get(),
        chatViewFactory.get(),
        gameType.get(),
        gameConfig.get(),
        analyticsEvents.get(),
        gameEngine.get(),
        roomUpdates.get(),
        messageRepository.get(),
        gameSettings.get(),
        scoreTracker.get(),
        resultsReporter.get()
    );
  }

  /**
   * Static twin of the constructor, taking the same fourteen providers in the same order.
   */
  public static ChatControllerFactory create(Provider<Activity> activity, Provider<EventDispatcher> analyticsTracker, Provider<io.reactivex.Flowable<Chat>> websocketMessages,
      Provider<ChatAdapter> chatAdapter, Provider<ChatContainer> chatViewFactory,
      Provider<GameType> gameType, Provider<SoundPlayer> gameConfig,
      Provider<StringResources> analyticsEvents, Provider<UserCache> gameEngine,
      Provider<io.reactivex.Flowable<ViewerEvent>> roomUpdates, Provider<ChatStateSupplier> messageRepository,
      Provider<WarmupPageViews> gameSettings, Provider<BroadcastMessageSender> scoreTracker,
      Provider<ConnectionEvents> resultsReporter) {
    // Forwards the providers by position, so the parameter order here must match the
    // constructor's.
    return new ChatControllerFactory(activity,analyticsTracker,websocketMessages,chatAdapter,chatViewFactory,gameType,gameConfig,analyticsEvents,gameEngine,roomUpdates,messageRepository,gameSettings,scoreTracker,resultsReporter);
  }
}
