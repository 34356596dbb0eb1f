/*
 * Builds a CheckpointPromptScreen for dependency injection by holding eleven providers. On each
 * get(), it asks every provider for one value and passes them all to the screen constructor.
 * Nothing is fetched when the factory is constructed, so each provider is consulted only when a
 * screen is requested. Whether two screens share a dependency depends on how each provider is
 * scoped.
 */
package com.daldevo.checkpoints;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.daldevo.game.GameType;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.model.websocket.CheckpointSummary;
import com.squareup.picasso.Picasso;

import analytics.EventDispatcher;
import app.localization.StringResources;
import app.sound.SoundPlayer;
import base.BaseActivity;
import websocket.BroadcastMessageSender;

import javax.inject.Provider;

public final class CheckpointPromptScreenFactory implements dagger.internal.Factory<CheckpointPromptScreen> {

  /**
   * The field names do not describe their contents. Each field is matched to a constructor
   * argument only by position and type; this one, for example, holds the BaseActivity provider.
   */
  private final Provider<BaseActivity> dataSource;

  private final Provider<EventDispatcher> sessionStore;

  private final Provider<io.reactivex.Flowable<Checkpoint>> messageEvents;

  private final Provider<io.reactivex.Flowable<CheckpointSummary>> statusEvents;

  private final Provider<GameType> gameState;

  private final Provider<Picasso> picasso;

  private final Provider<Resources> resources;

  private final Provider<ViewGroup> container;

  private final Provider<SoundPlayer> analytics;

  private final Provider<StringResources> preferences;

  private final Provider<BroadcastMessageSender> scheduler;

  public CheckpointPromptScreenFactory(
      Provider<BaseActivity> dataSource, Provider<EventDispatcher> sessionStore,
      Provider<io.reactivex.Flowable<Checkpoint>> messageEvents,
      Provider<io.reactivex.Flowable<CheckpointSummary>> statusEvents, Provider<GameType> gameState,
      Provider<Picasso> picasso, Provider<Resources> resources, Provider<ViewGroup> container,
      Provider<SoundPlayer> analytics, Provider<StringResources> preferences,
      Provider<BroadcastMessageSender> scheduler) {
    this.dataSource = dataSource;
    this.sessionStore = sessionStore;
    this.messageEvents = messageEvents;
    this.statusEvents = statusEvents;
    this.gameState = gameState;
    this.picasso = picasso;
    this.resources = resources;
    this.container = container;
    this.analytics = analytics;
    this.preferences = preferences;
    this.scheduler = scheduler;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same eleven providers in the
   * same order.
   */
  public static CheckpointPromptScreenFactory create(
      Provider<BaseActivity> dataSource, Provider<EventDispatcher> sessionStore,
      Provider<io.reactivex.Flowable<Checkpoint>> messageEvents,
      Provider<io.reactivex.Flowable<CheckpointSummary>> statusEvents, Provider<GameType> gameState,
      Provider<Picasso> picasso, Provider<Resources> resources, Provider<ViewGroup> container,
      Provider<SoundPlayer> analytics, Provider<StringResources> preferences,
      Provider<BroadcastMessageSender> scheduler) {
    return new CheckpointPromptScreenFactory(dataSource, sessionStore, messageEvents, statusEvents,
        gameState, picasso, resources, container, analytics, preferences, scheduler);
  }

  @Override
  public CheckpointPromptScreen get() {
    // Calls get() on every provider each time this runs, so an unscoped provider yields a fresh
    // instance for every screen. The argument order matches the screen constructor's parameter
    // order.
    return new CheckpointPromptScreen(dataSource.get(), sessionStore.get(), messageEvents.get(),
        statusEvents.get(), gameState.get(), picasso.get(), resources.get(), container.get(),
        analytics.get(), preferences.get(), scheduler.get());
  }
}
