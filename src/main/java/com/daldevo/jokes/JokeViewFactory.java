/*
 * Produces JokeSessionOverlay objects, the type named by get() and the Factory parameter, from
 * eight stored providers. The providers are not resolved at construction. Each get() calls every
 * one of them exactly once, in field order, so each overlay is new. Whether the objects passed
 * into it are shared depends on the providers.
 */
package com.daldevo.jokes;

import android.view.ViewGroup;

import app.sound.SoundPlayer;
import app.util.VibratorHelper;
import base.BaseActivity;
import com.daldevo.model.JokeMeter;
import com.daldevo.model.JokeSession;
import core.model.Delay;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;
import io.reactivex.processors.PublishProcessor;
import websocket.BroadcastMessageSender;

public final class JokeViewFactory implements Factory<JokeSessionOverlay> {
  /**
   * Two Flowable model providers lead: JokeMeter first, then JokeSession.
   */
  private final Provider<Flowable<JokeMeter>> firstModelProvider;

  private final Provider<Flowable<JokeSession>> secondModelProvider;

  /**
   * subjectProvider supplies an PublishProcessor of Delay, storeProvider a SoundPlayer, serviceProvider
   * a VibratorHelper and progressProvider a BroadcastMessageSender.
   */
  private final Provider<PublishProcessor<Delay>> subjectProvider;

  private final Provider<SoundPlayer> storeProvider;

  private final Provider<VibratorHelper> serviceProvider;

  private final Provider<BroadcastMessageSender> progressProvider;

  /**
   * The activity and the container come last here, unlike the other factories in this package that
   * take an activity, which pass it first.
   */
  private final Provider<BaseActivity> contextProvider;

  private final Provider<ViewGroup> containerProvider;

  /**
   * No argument is null-checked; a null provider causes a NullPointerException on the first get().
   */
  public JokeViewFactory(Provider<Flowable<JokeMeter>> firstModelProvider,
      Provider<Flowable<JokeSession>> secondModelProvider,
      Provider<PublishProcessor<Delay>> subjectProvider, Provider<SoundPlayer> storeProvider,
      Provider<VibratorHelper> serviceProvider,
      Provider<BroadcastMessageSender> progressProvider, Provider<BaseActivity> contextProvider,
      Provider<ViewGroup> containerProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.subjectProvider = subjectProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.progressProvider = progressProvider;
    this.contextProvider = contextProvider;
    this.containerProvider = containerProvider;
  }

  /**
   * Static route to the constructor with the same parameters; it returns a new factory on every
   * call.
   */
  public static JokeViewFactory create(Provider<Flowable<JokeMeter>> firstModelProvider,
      Provider<Flowable<JokeSession>> secondModelProvider,
      Provider<PublishProcessor<Delay>> subjectProvider, Provider<SoundPlayer> storeProvider,
      Provider<VibratorHelper> serviceProvider,
      Provider<BroadcastMessageSender> progressProvider, Provider<BaseActivity> contextProvider,
      Provider<ViewGroup> containerProvider) {
    return new JokeViewFactory(firstModelProvider, secondModelProvider, subjectProvider, storeProvider, serviceProvider, progressProvider, contextProvider, containerProvider);
  }

  @Override
  public JokeSessionOverlay get() {
    // Each call asks subjectProvider for a processor. Whether every overlay gets the same
    // PublishProcessor or its own depends on that provider. This matters because an item sent to a
    // shared PublishProcessor reaches all of its current subscribers.
    return new JokeSessionOverlay(firstModelProvider.get(), secondModelProvider.get(), subjectProvider.get(), storeProvider.get(), serviceProvider.get(), progressProvider.get(), contextProvider.get(), containerProvider.get());
  }
}
