/*
 * Builds WarmUpSataQuestionController instances from eight providers: the activity, a SoundPlayer,
 * StringResources, three io.reactivex.Flowable streams for warm-up questions, results and
 * availability, a WarmupPageViews and a BroadcastMessageSender. The constructor and create() only
 * store the providers. On each call, get() resolves every provider and constructs a new controller
 * positionally. Its fields, parameters and argument order are the same as those of
 * WarmUpViewFactory.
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

public final class WarmUpSataQuestionControllerFactory
  implements dagger.internal.Factory<WarmUpSataQuestionController>
{
  private final Provider<BaseActivity> contextProvider;
  /**
   * clientProvider supplies the SoundPlayer and adapterProvider the StringResources, second and
   * third after the activity.
   */
  private final Provider<SoundPlayer> clientProvider;
  private final Provider<StringResources> adapterProvider;
  /**
   * firstModelProvider, secondModelProvider and thirdModelProvider are the fourth to sixth
   * arguments, and their numbering matches their order among the three streams.
   */
  private final Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider;
  private final Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider;
  private final Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider;
  /**
   * helperProvider yields WarmupPageViews and presenterProvider a BroadcastMessageSender, passed
   * seventh and eighth.
   */
  private final Provider<WarmupPageViews> helperProvider;
  private final Provider<BroadcastMessageSender> presenterProvider;

  /**
   * Stores every provider unchanged. Nothing is resolved until get(), so a null provider surfaces
   * as a NullPointerException there.
   */
  public WarmUpSataQuestionControllerFactory(Provider<BaseActivity> contextProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider, Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider, Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider, Provider<WarmupPageViews> helperProvider, Provider<BroadcastMessageSender> presenterProvider)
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
  public static WarmUpSataQuestionControllerFactory create(Provider<BaseActivity> contextProvider, Provider<SoundPlayer> clientProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> firstModelProvider, Provider<io.reactivex.Flowable<WarmUpResult>> secondModelProvider, Provider<io.reactivex.Flowable<WarmUpAvailability>> thirdModelProvider, Provider<WarmupPageViews> helperProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    return new WarmUpSataQuestionControllerFactory(contextProvider, clientProvider, adapterProvider, firstModelProvider, secondModelProvider, thirdModelProvider, helperProvider, presenterProvider);
  }

  @Override
  public WarmUpSataQuestionController get()
  {
    // The three io.reactivex.Flowable providers must stay in the order WarmUpQuestionEnvelope, WarmUpResult,
    // WarmUpAvailability. contextProvider is called first. If any provider throws, the later ones
    // are not called and no controller is created.
    return new WarmUpSataQuestionController(this.contextProvider.get(), this.clientProvider.get(), this.adapterProvider.get(), this.firstModelProvider.get(), this.secondModelProvider.get(), this.thirdModelProvider.get(), this.helperProvider.get(), this.presenterProvider.get());
  }
}
