package com.daldevo.jokes;

import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.ContestantTips;
import com.daldevo.model.JokeSession;
import core.model.Delay;
import dagger.internal.Factory;
import db.f_2;
import javax.inject.Provider;

/**
 * Dagger Factory for JokeCellScreen; the providers are stored, not invoked, until get().
 */
public final class JokeCellFactory implements Factory<JokeCellScreen> {
  private final Provider<BaseActivity> contextProvider;

  private final Provider<f_2<ContestantTips>> jokeProvider;

  /**
   * loaderProvider supplies a ContestantTipAdapter, which PicassoBackedFactory constructs from a
   * Picasso instance.
   */
  private final Provider<ContestantTipAdapter> loaderProvider;

  private final Provider<f_2<JokeSession>> itemProvider;

  private final Provider<f_2<Delay>> listProvider;

  private final Provider<ViewGroup> containerProvider;

  public JokeCellFactory(Provider<BaseActivity> contextProvider,
      Provider<f_2<ContestantTips>> jokeProvider,
      Provider<ContestantTipAdapter> loaderProvider, Provider<f_2<JokeSession>> itemProvider,
      Provider<f_2<Delay>> listProvider, Provider<ViewGroup> containerProvider) {
    this.contextProvider = contextProvider;
    this.jokeProvider = jokeProvider;
    this.loaderProvider = loaderProvider;
    this.itemProvider = itemProvider;
    this.listProvider = listProvider;
    this.containerProvider = containerProvider;
  }

  public static JokeCellFactory create(Provider<BaseActivity> contextProvider,
      Provider<f_2<ContestantTips>> jokeProvider,
      Provider<ContestantTipAdapter> loaderProvider,
      Provider<f_2<JokeSession>> itemProvider, Provider<f_2<Delay>> listProvider,
      Provider<ViewGroup> containerProvider) {
    return new JokeCellFactory(contextProvider, jokeProvider, loaderProvider, itemProvider, listProvider, containerProvider);
  }

  @Override
  public JokeCellScreen get() {
    // Each call yields a new screen, with the arguments passed in the same order as the fields and
    // one get() per provider.
    return new JokeCellScreen(contextProvider.get(), jokeProvider.get(), loaderProvider.get(), itemProvider.get(), listProvider.get(), containerProvider.get());
  }
}
