/*
 * Dagger factory that builds a new KeyboardViewHost on each get, taking one value from each of
 * nine providers: analytics, reporting, four round-event streams, the view, sound and a message
 * sender. The providers are only stored at construction, so nothing is created until get is
 * called. Whether two hosts share a dependency depends on each provider.
 */
package com.daldevo.words;

import android.view.View;

import analytics.EventDispatcher;

import app.sound.SoundPlayer;

import com.daldevo.model.EndRound;
import com.daldevo.model.GuessResponse;
import com.daldevo.model.LetterReveal;
import com.daldevo.model.StartRound;
import com.daldevo.observability.DatadogReporter;

import io.reactivex.Flowable;

import javax.inject.Provider;

import websocket.BroadcastMessageSender;

import dagger.internal.Factory;

public final class KeyboardViewHostFactory implements Factory<KeyboardViewHost> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<DatadogReporter> datadogReporterProvider;

  private final Provider<Flowable<EndRound>> endRoundProvider;

  private final Provider<Flowable<GuessResponse>> guessResponseProvider;

  private final Provider<Flowable<LetterReveal>> letterRevealProvider;

  private final Provider<View> viewProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<Flowable<StartRound>> startRoundProvider;

  private final Provider<BroadcastMessageSender> broadcastMessageSenderProvider;

  /**
   * Stores the providers without calling them. The parameter order must match create and the
   * constructor call in get.
   */
  public KeyboardViewHostFactory(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<Flowable<EndRound>> endRoundProvider,
      Provider<Flowable<GuessResponse>> guessResponseProvider,
      Provider<Flowable<LetterReveal>> letterRevealProvider, Provider<View> viewProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<Flowable<StartRound>> startRoundProvider,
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
   * Static entry point that takes the same nine providers in the same order and only forwards them
   * to the constructor.
   */
  public static KeyboardViewHostFactory create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<Flowable<EndRound>> endRoundProvider,
      Provider<Flowable<GuessResponse>> guessResponseProvider,
      Provider<Flowable<LetterReveal>> letterRevealProvider, Provider<View> viewProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<Flowable<StartRound>> startRoundProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    return new KeyboardViewHostFactory(eventDispatcherProvider, datadogReporterProvider, endRoundProvider, guessResponseProvider, letterRevealProvider, viewProvider, soundPlayerProvider, startRoundProvider, broadcastMessageSenderProvider);
  }

  @Override
  public KeyboardViewHost get() {
    // Calls each provider's get once per host, in the order the KeyboardViewHost constructor takes
    // them. The view also comes from its provider, so each host receives whichever View the graph
    // supplies at that moment.
    return new KeyboardViewHost(eventDispatcherProvider.get(), datadogReporterProvider.get(), endRoundProvider.get(), guessResponseProvider.get(), letterRevealProvider.get(), viewProvider.get(), soundPlayerProvider.get(), startRoundProvider.get(), broadcastMessageSenderProvider.get());
  }
}
