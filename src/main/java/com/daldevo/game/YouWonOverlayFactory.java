/*
 * Builds YouWonOverlay instances from eight providers: the activity, io.reactivex.Flowable streams
 * of Checkpoint, CheckpointResponseAck and GameSummary, Picasso, a ViewGroup, a ShareHelper and a
 * UserCache. The constructor and the static create() only record the providers. Each get()
 * resolves all eight and passes them positionally to a new overlay, so field, parameter and
 * argument order must agree.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.GameSummary;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.model.websocket.CheckpointResponseAck;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import app.config.UserCache;
import app.share.ShareHelper;
import base.BaseActivity;

public final class YouWonOverlayFactory
  implements dagger.internal.Factory<YouWonOverlay>
{
  private final Provider<BaseActivity> contextProvider;
  /**
   * websocketListenerProvider supplies the Checkpoint stream and websocketStateProvider the
   * CheckpointResponseAck stream; the names do not state these types, so check the type arguments
   * when editing.
   */
  private final Provider<io.reactivex.Flowable<Checkpoint>> websocketListenerProvider;
  private final Provider<io.reactivex.Flowable<CheckpointResponseAck>> websocketStateProvider;
  /**
   * Supplies the GameSummary stream, passed fourth, right after the two checkpoint streams.
   */
  private final Provider<io.reactivex.Flowable<GameSummary>> userDataProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  /**
   * eventBusProvider yields a ShareHelper and repositoryProvider a UserCache, the seventh and
   * eighth arguments.
   */
  private final Provider<ShareHelper> eventBusProvider;
  private final Provider<UserCache> repositoryProvider;
  
  /**
   * Assigns fields only. No provider is called here, so failures from a provider appear at get()
   * time.
   */
  public YouWonOverlayFactory(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<Checkpoint>> websocketListenerProvider, Provider<io.reactivex.Flowable<CheckpointResponseAck>> websocketStateProvider, Provider<io.reactivex.Flowable<GameSummary>> userDataProvider, Provider<Picasso> picassoProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<UserCache> repositoryProvider)
  {
    this.contextProvider = contextProvider;
    this.websocketListenerProvider = websocketListenerProvider;
    this.websocketStateProvider = websocketStateProvider;
    this.userDataProvider = userDataProvider;
    this.picassoProvider = picassoProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Mirrors the constructor's parameters; every call yields a new factory.
   */
  public static YouWonOverlayFactory create(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<Checkpoint>> websocketListenerProvider, Provider<io.reactivex.Flowable<CheckpointResponseAck>> websocketStateProvider, Provider<io.reactivex.Flowable<GameSummary>> userDataProvider, Provider<Picasso> picassoProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<UserCache> repositoryProvider)
  {
    return new YouWonOverlayFactory(contextProvider, websocketListenerProvider, websocketStateProvider, userDataProvider, picassoProvider, viewGroupProvider, eventBusProvider, repositoryProvider);
  }
  
  @Override
  public YouWonOverlay get()
  {
    // The three io.reactivex.Flowable providers (Checkpoint, CheckpointResponseAck, GameSummary) are told apart
    // only by their type arguments. Keep their order matched to the YouWonOverlay constructor.
    // Arguments are evaluated left to right, so contextProvider is called first and
    // repositoryProvider last.
    return new YouWonOverlay(this.contextProvider.get(), this.websocketListenerProvider.get(), this.websocketStateProvider.get(), this.userDataProvider.get(), this.picassoProvider.get(), this.viewGroupProvider.get(), this.eventBusProvider.get(), this.repositoryProvider.get());
  }
}
