/*
 * Builds KeepPlayingSummaryOverlay instances from nine providers: the activity, two
 * io.reactivex.Flowable streams, sound, localized strings, a ViewGroup, Picasso, a user cache and
 * a broadcast message sender. The constructor and create() only keep references to the providers.
 * get() resolves all nine each time it is called.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.GameSummary;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import app.config.UserCache;
import app.localization.StringResources;
import app.sound.SoundPlayer;
import base.BaseActivity;
import websocket.BroadcastMessageSender;

/**
 * Takes no callback providers, and additionally takes Picasso, UserCache and
 * BroadcastMessageSender. Each get() returns a new KeepPlayingSummaryOverlay.
 */
public final class KeepPlayingSummaryOverlayFactory
  implements dagger.internal.Factory<KeepPlayingSummaryOverlay>
{
  private final Provider<BaseActivity> contextProvider;
  /**
   * Supplies the BroadcastEnded stream passed second; the GameSummary stream from userDataProvider
   * follows it, third.
   */
  private final Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider;
  private final Provider<io.reactivex.Flowable<GameSummary>> userDataProvider;
  private final Provider<SoundPlayer> clientProvider;
  /**
   * adapterProvider yields StringResources and presenterProvider a BroadcastMessageSender; go by
   * these types, not the names, to see which overlay parameter each fills.
   */
  private final Provider<StringResources> adapterProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * Supplies the UserCache, passed eighth, just before the broadcast sender.
   */
  private final Provider<UserCache> repositoryProvider;
  /**
   * Last argument to the overlay; if an earlier provider throws, this one is never called.
   */
  private final Provider<BroadcastMessageSender> presenterProvider;
  
  /**
   * Only assigns fields. No provider is invoked here, so a provider that fails surfaces at get()
   * time instead.
   */
  public KeepPlayingSummaryOverlayFactory(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.Flowable<GameSummary>> userDataProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<ViewGroup> viewGroupProvider, Provider<Picasso> picassoProvider, Provider<UserCache> repositoryProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.userDataProvider = userDataProvider;
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.picassoProvider = picassoProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }
  
  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which reuse one static instance.
   */
  public static KeepPlayingSummaryOverlayFactory create(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.Flowable<GameSummary>> userDataProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<ViewGroup> viewGroupProvider, Provider<Picasso> picassoProvider, Provider<UserCache> repositoryProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    return new KeepPlayingSummaryOverlayFactory(contextProvider, dataProvider, userDataProvider, clientProvider, adapterProvider, viewGroupProvider, picassoProvider, repositoryProvider, presenterProvider);
  }
  
  @Override
  public KeepPlayingSummaryOverlay get()
  {
    // The only two providers that share a raw type are the two io.reactivex.Flowable ones. Their type arguments
    // (BroadcastEnded, GameSummary) are what distinguishes them, so keep them in this order.
    // Providers are called left to right, once per get().
    return new KeepPlayingSummaryOverlay(this.contextProvider.get(), this.dataProvider.get(), this.userDataProvider.get(), this.clientProvider.get(), this.adapterProvider.get(), this.viewGroupProvider.get(), this.picassoProvider.get(), this.repositoryProvider.get(), this.presenterProvider.get());
  }
}
