/*
 * Builds WarmUpView instances from eight providers: the activity, a SoundPlayer, StringResources,
 * io.reactivex.Flowable streams of WarmUpQuestionEnvelope, WarmUpResult and WarmUpAvailability, a
 * WarmupPageViews and a BroadcastMessageSender. The constructor and create() keep the providers.
 * Each get() calls all eight left to right and builds a new view from the results. The provider
 * set and order are identical to those of WarmUpSataQuestionControllerFactory.
 */
package com.daldevo.game;

import com.daldevo.model.WarmUpAvailability;
import com.daldevo.model.WarmUpQuestionEnvelope;
import com.daldevo.model.WarmUpResult;

import javax.inject.Provider;

import app.localization.StringResources;
import app.sound.SoundPlayer;
import base.BaseActivity;
import websocket.BroadcastMessageSender;

public final class WarmUpViewFactory
  implements dagger.internal.Factory<WarmUpView>
{
  /**
   * Resolved first on every get(); if it throws, no other provider is called and no view is built.
   */
  private final Provider<BaseActivity> contextProvider;
  private final Provider<SoundPlayer> clientProvider;
  private final Provider<StringResources> adapterProvider;
  /**
   * The three model providers occupy argument positions four to six, in the order their numbers
   * suggest.
   */
  private final Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider;
  private final Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider;
  private final Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider;
  /**
   * helperProvider yields WarmupPageViews, the seventh argument; presenterProvider yields the
   * BroadcastMessageSender, the last.
   */
  private final Provider<WarmupPageViews> helperProvider;
  private final Provider<BroadcastMessageSender> presenterProvider;
  
  /**
   * Only assigns fields. No provider is invoked until get(), so a null provider fails there with
   * NullPointerException.
   */
  public WarmUpViewFactory(Provider<BaseActivity> contextProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider, Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider, Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider, Provider<WarmupPageViews> helperProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.thirdModelProvider = thirdModelProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
  }
  
  /**
   * Same parameters and order as the constructor; each call returns a new factory.
   */
  public static WarmUpViewFactory create(Provider<BaseActivity> contextProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider, Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider, Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider, Provider<WarmupPageViews> helperProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    return new WarmUpViewFactory(contextProvider, clientProvider, adapterProvider, firstModelProvider, secondModelProvider, thirdModelProvider, helperProvider, presenterProvider);
  }
  
  @Override
  public WarmUpView get()
  {
    // The three io.reactivex.Flowable models are passed in the order WarmUpQuestionEnvelope, WarmUpResult,
    // WarmUpAvailability. Only their type arguments distinguish them, so keep them aligned with
    // the WarmUpView constructor.
    return new WarmUpView(this.contextProvider.get(), this.clientProvider.get(), this.adapterProvider.get(), this.firstModelProvider.get(), this.secondModelProvider.get(), this.thirdModelProvider.get(), this.helperProvider.get(), this.presenterProvider.get());
  }
}
