/*
 * Supplies WarmUpColorScreen to Dagger. The constructor or create() stores the providers, and
 * get() calls each one once, in field order, to fill the screen's constructor. The inputs are the
 * activity, the sound player, StringResources, the page views, three warm-up streams and the
 * message sender.
 */
package com.daldevo.game;

import javax.inject.Provider;

import app.sound.SoundPlayer;

import com.daldevo.model.WarmUpAvailability;
import com.daldevo.model.WarmUpQuestionEnvelope;
import com.daldevo.model.WarmUpResult;

import base.BaseActivity;

import app.localization.StringResources;

import websocket.BroadcastMessageSender;

/**
 * Builds a new WarmUpColorScreen per get() from eight providers, all read at that call.
 */
public final class WarmUpColorScreenFactory implements dagger.internal.Factory<WarmUpColorScreen> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Holds a StringResources provider. Its value is the third constructor argument, between the
   * sound player and the page views.
   */
  private final Provider<StringResources> userRepositoryProvider;

  /**
   * Gives the WarmupPageViews object. What it wraps depends on that provider's binding.
   */
  private final Provider<WarmupPageViews> warmupPageViewsProvider;

  /**
   * The Flowable is passed on exactly as given. This factory neither subscribes to it nor shares
   * it.
   */
  private final Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider;

  private final Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider;

  private final Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider;

  /**
   * The sender is read last in get(), after all three warm-up streams.
   */
  private final Provider<BroadcastMessageSender> broadcastMessageSenderProvider;

  /**
   * Unlike the word-search factory, no vibrator provider is taken, so the parameter lists of the
   * two differ.
   */
  public WarmUpColorScreenFactory(Provider<BaseActivity> activityProvider,
      Provider<SoundPlayer> soundPlayerProvider, Provider<StringResources> userRepositoryProvider,
      Provider<WarmupPageViews> warmupPageViewsProvider,
      Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider,
      Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider,
      Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    // Assignments only. No provider is called until get().
    this.activityProvider = activityProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.warmupPageViewsProvider = warmupPageViewsProvider;
    this.warmUpQuestionEnvelopeProvider = warmUpQuestionEnvelopeProvider;
    this.warmUpResultProvider = warmUpResultProvider;
    this.warmUpAvailabilityProvider = warmUpAvailabilityProvider;
    this.broadcastMessageSenderProvider = broadcastMessageSenderProvider;
  }

  /**
   * Static entry point with the constructor's parameter order. Each call returns a new factory.
   */
  public static WarmUpColorScreenFactory create(
      Provider<BaseActivity> activityProvider, Provider<SoundPlayer> soundPlayerProvider,
      Provider<StringResources> userRepositoryProvider,
      Provider<WarmupPageViews> warmupPageViewsProvider,
      Provider<io.reactivex.Flowable<WarmUpQuestionEnvelope>> warmUpQuestionEnvelopeProvider,
      Provider<io.reactivex.Flowable<WarmUpResult>> warmUpResultProvider,
      Provider<io.reactivex.Flowable<WarmUpAvailability>> warmUpAvailabilityProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    return new WarmUpColorScreenFactory(activityProvider, soundPlayerProvider, userRepositoryProvider, warmupPageViewsProvider, warmUpQuestionEnvelopeProvider, warmUpResultProvider, warmUpAvailabilityProvider, broadcastMessageSenderProvider);
  }

  /**
   * Providers are called left to right. If one throws, those before it have already run and no
   * screen is built.
   */
  @Override
  public WarmUpColorScreen get() {
    // Argument order follows the WarmUpColorScreen constructor. The three warm-up streams are only
    // checked by their type argument.
    return new WarmUpColorScreen(
        activityProvider.get(), soundPlayerProvider.get(), userRepositoryProvider.get(), warmupPageViewsProvider.get(), warmUpQuestionEnvelopeProvider.get(), warmUpResultProvider.get(), warmUpAvailabilityProvider.get(), broadcastMessageSenderProvider.get());
  }
}
