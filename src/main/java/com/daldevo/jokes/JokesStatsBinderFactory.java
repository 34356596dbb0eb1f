/*
 * Creates JokesStatsBinder objects from five providers: the activity, streams of BroadcastEnded,
 * BroadcastStats and JokeSession, and the container ViewGroup. Construction only stores the
 * providers. Each get() resolves all five once, in field order, and returns a new binder.
 */
package com.daldevo.jokes;

import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.BroadcastStats;
import com.daldevo.model.JokeSession;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;

public final class JokesStatsBinderFactory implements Factory<JokesStatsBinder> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * The three Flowable providers differ only in type argument, so the compiler keeps them from being
   * swapped. Their order must still match the binder constructor.
   */
  private final Provider<Flowable<BroadcastEnded>> jokesProvider;

  private final Provider<Flowable<BroadcastStats>> detailProvider;

  private final Provider<Flowable<JokeSession>> itemProvider;

  private final Provider<ViewGroup> containerProvider;

  /**
   * Stores the providers without null checks; a null provider shows up as a NullPointerException
   * only when get() is called.
   */
  public JokesStatsBinderFactory(Provider<BaseActivity> contextProvider,
      Provider<Flowable<BroadcastEnded>> jokesProvider,
      Provider<Flowable<BroadcastStats>> detailProvider,
      Provider<Flowable<JokeSession>> itemProvider, Provider<ViewGroup> containerProvider) {
    this.contextProvider = contextProvider;
    this.jokesProvider = jokesProvider;
    this.detailProvider = detailProvider;
    this.itemProvider = itemProvider;
    this.containerProvider = containerProvider;
  }

  /**
   * Takes the same parameters as the constructor; each call makes a distinct factory and caches
   * nothing.
   */
  public static JokesStatsBinderFactory create(Provider<BaseActivity> contextProvider,
      Provider<Flowable<BroadcastEnded>> jokesProvider,
      Provider<Flowable<BroadcastStats>> detailProvider,
      Provider<Flowable<JokeSession>> itemProvider, Provider<ViewGroup> containerProvider) {
    return new JokesStatsBinderFactory(contextProvider, jokesProvider, detailProvider, itemProvider, containerProvider);
  }

  @Override
  public JokesStatsBinder get() {
    // jokesProvider yields the BroadcastEnded stream and detailProvider the BroadcastStats stream.
    // Match arguments to the binder constructor by type, not by name.
    return new JokesStatsBinder(contextProvider.get(), jokesProvider.get(), detailProvider.get(), itemProvider.get(), containerProvider.get());
  }
}
