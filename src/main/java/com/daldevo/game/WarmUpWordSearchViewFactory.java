/*
 * Builds a WarmUpWordSearchView from nine providers. They are the activity, a sound player, a
 * vibration helper, localized strings and the warm-up page views, plus streams of warm-up
 * questions, results and availability, and the broadcast message sender. Each get reads every
 * provider once and passes the results in constructor order, producing a new view per call. create
 * and the constructor only store the providers.
 */
package com.daldevo.game;

import com.daldevo.model.WarmUpAvailability;
import com.daldevo.model.WarmUpQuestionEnvelope;
import com.daldevo.model.WarmUpResult;

import javax.inject.Provider;

import app.sound.SoundPlayer;

import base.BaseActivity;

import app.localization.StringResources;

import app.util.VibratorHelper;

import websocket.BroadcastMessageSender;

public final class WarmUpWordSearchViewFactory implements dagger.internal.Factory<WarmUpWordSearchView> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<VibratorHelper> vibratorHelperProvider;

  /**
   * Despite its name, it supplies StringResources, the fourth constructor argument.
   */
  private final Provider<StringResources> userRepositoryProvider;

  private final Provider<WarmupPageViews> warmupPageViewsProvider;

  /**
   * The three warm-up streams have distinct element types, so a mix-up among them fails to
   * compile.
   */
  private final Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider;

  private final Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider;

  private final Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider;

  private final Provider<BroadcastMessageSender> broadcastMessageSenderProvider;

  public WarmUpWordSearchViewFactory(Provider<BaseActivity> activityProvider,
      Provider<SoundPlayer> soundPlayerProvider, Provider<VibratorHelper> vibratorHelperProvider,
      Provider<StringResources> userRepositoryProvider,
      Provider<WarmupPageViews> warmupPageViewsProvider,
      Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider,
      Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider,
      Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    this.activityProvider = activityProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.warmupPageViewsProvider = warmupPageViewsProvider;
    this.warmUpQuestionEnvelopeProvider = warmUpQuestionEnvelopeProvider;
    this.warmUpResultProvider = warmUpResultProvider;
    this.warmUpAvailabilityProvider = warmUpAvailabilityProvider;
    this.broadcastMessageSenderProvider = broadcastMessageSenderProvider;
  }

  public static WarmUpWordSearchViewFactory create(Provider<BaseActivity> activityProvider,
      Provider<SoundPlayer> soundPlayerProvider, Provider<VibratorHelper> vibratorHelperProvider,
      Provider<StringResources> userRepositoryProvider,
      Provider<WarmupPageViews> warmupPageViewsProvider,
      Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider,
      Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider,
      Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    return new WarmUpWordSearchViewFactory(activityProvider, soundPlayerProvider, vibratorHelperProvider, userRepositoryProvider, warmupPageViewsProvider, warmUpQuestionEnvelopeProvider, warmUpResultProvider, warmUpAvailabilityProvider, broadcastMessageSenderProvider);
  }

  @Override
  public WarmUpWordSearchView get() {
    // The order is activity, sound, vibration, strings, page views, questions, results,
    // availability, then sender.
    return new WarmUpWordSearchView(
        activityProvider.get(), soundPlayerProvider.get(), vibratorHelperProvider.get(), userRepositoryProvider.get(), warmupPageViewsProvider.get(), warmUpQuestionEnvelopeProvider.get(), warmUpResultProvider.get(), warmUpAvailabilityProvider.get(), broadcastMessageSenderProvider.get());
  }
}
