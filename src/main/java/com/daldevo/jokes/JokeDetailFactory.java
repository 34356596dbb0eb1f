package com.daldevo.jokes;

import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.BroadcastStats;
import com.daldevo.model.JokeSession;
import dagger.internal.Factory;
import db.f_2;
import javax.inject.Provider;

/**
 * Dagger Factory for JokesStatsBinder; nothing is resolved until get().
 */
public final class JokeDetailFactory implements Factory<JokesStatsBinder> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * The three f_2 providers differ only in type argument, so the compiler keeps them from being
   * swapped. Their order must still match the binder constructor.
   */
  private final Provider<f_2<BroadcastEnded>> jokesProvider;

  private final Provider<f_2<BroadcastStats>> detailProvider;

  private final Provider<f_2<JokeSession>> itemProvider;

  private final Provider<ViewGroup> containerProvider;

  public JokeDetailFactory(Provider<BaseActivity> contextProvider,
      Provider<f_2<BroadcastEnded>> jokesProvider,
      Provider<f_2<BroadcastStats>> detailProvider,
      Provider<f_2<JokeSession>> itemProvider, Provider<ViewGroup> containerProvider) {
    this.contextProvider = contextProvider;
    this.jokesProvider = jokesProvider;
    this.detailProvider = detailProvider;
    this.itemProvider = itemProvider;
    this.containerProvider = containerProvider;
  }

  public static JokeDetailFactory create(Provider<BaseActivity> contextProvider,
      Provider<f_2<BroadcastEnded>> jokesProvider,
      Provider<f_2<BroadcastStats>> detailProvider,
      Provider<f_2<JokeSession>> itemProvider, Provider<ViewGroup> containerProvider) {
    return new JokeDetailFactory(contextProvider, jokesProvider, detailProvider, itemProvider, containerProvider);
  }

  @Override
  public JokesStatsBinder get() {
    // Builds a fresh binder per call, invoking each provider once.
    return new JokesStatsBinder(contextProvider.get(), jokesProvider.get(), detailProvider.get(), itemProvider.get(), containerProvider.get());
  }
}
