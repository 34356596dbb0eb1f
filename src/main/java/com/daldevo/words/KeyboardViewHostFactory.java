package com.daldevo.words;

import android.view.View;

import analytics.EventDispatcher;

import app.sound.SoundPlayer;

import com.daldevo.model.EndRound;
import com.daldevo.model.GuessResponse;
import com.daldevo.model.LetterReveal;
import com.daldevo.model.StartRound;
import com.daldevo.observability.DatadogReporter;

import db.f_2;

import javax.inject.Provider;

import websocket.BroadcastMessageSender;

import za.c;

/**
 * Builds a KeyboardViewHost from nine providers. Each get() creates a new host.
 */
public final class KeyboardViewHostFactory implements c<KeyboardViewHost> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<DatadogReporter> datadogReporterProvider;

  private final Provider<f_2<EndRound>> endRoundProvider;

  private final Provider<f_2<GuessResponse>> guessResponseProvider;

  private final Provider<f_2<LetterReveal>> letterRevealProvider;

  private final Provider<View> viewProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<f_2<StartRound>> startRoundProvider;

  private final Provider<BroadcastMessageSender> broadcastMessageSenderProvider;

  /**
   * Only stores the providers. No provider is queried until get(), so creating the factory
   * resolves no dependency.
   */
  public KeyboardViewHostFactory(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<f_2<EndRound>> endRoundProvider,
      Provider<f_2<GuessResponse>> guessResponseProvider,
      Provider<f_2<LetterReveal>> letterRevealProvider, Provider<View> viewProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<f_2<StartRound>> startRoundProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.datadogReporterProvider = datadogReporterProvider;
    this.endRoundProvider = endRoundProvider;
    this.guessResponseProvider = guessResponseProvider;
    this.letterRevealProvider = letterRevealProvider;
    this.viewProvider = viewProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.startRoundProvider = startRoundProvider;
    this.broadcastMessageSenderProvider = broadcastMessageSenderProvider;
  }

  /**
   * Same as calling the constructor. Its parameters have the same order as the constructor's, so
   * the two stay interchangeable.
   */
  public static KeyboardViewHostFactory create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<f_2<EndRound>> endRoundProvider,
      Provider<f_2<GuessResponse>> guessResponseProvider,
      Provider<f_2<LetterReveal>> letterRevealProvider, Provider<View> viewProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<f_2<StartRound>> startRoundProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    return new KeyboardViewHostFactory(eventDispatcherProvider, datadogReporterProvider, endRoundProvider, guessResponseProvider, letterRevealProvider, viewProvider, soundPlayerProvider, startRoundProvider, broadcastMessageSenderProvider);
  }

  @Override
  public KeyboardViewHost get() {
    // Every provider is queried on each call, so whether hosts share instances depends on each
    // provider's own scope. The argument order has to match KeyboardViewHost's constructor
    // parameters.
    return new KeyboardViewHost(eventDispatcherProvider.get(), datadogReporterProvider.get(), endRoundProvider.get(), guessResponseProvider.get(), letterRevealProvider.get(), viewProvider.get(), soundPlayerProvider.get(), startRoundProvider.get(), broadcastMessageSenderProvider.get());
  }
}
