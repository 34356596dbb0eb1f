/*
 * Builds JokeCellScreen objects, the type named by get() and the Factory parameter, from six
 * stored providers. Construction only keeps the providers. Each get() calls every provider once,
 * in field order, and returns a fresh screen built from the results.
 */
package com.daldevo.jokes;

import android.view.ViewGroup;

import base.BaseActivity;
import com.daldevo.model.ContestantTips;
import com.daldevo.model.JokeSession;
import core.model.Delay;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import javax.inject.Provider;

public final class JokeCellFactory implements Factory<JokeCellScreen> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * Carries the ContestantTips stream, while itemProvider carries JokeSession; neither name
   * follows its element type.
   */
  private final Provider<Flowable<ContestantTips>> jokeProvider;

  /**
   * loaderProvider supplies a ContestantTipAdapter, which ContestantTipAdapterFactory constructs from a
   * Picasso instance.
   */
  private final Provider<ContestantTipAdapter> loaderProvider;

  private final Provider<Flowable<JokeSession>> itemProvider;

  private final Provider<Flowable<Delay>> listProvider;

  private final Provider<ViewGroup> containerProvider;

  /**
   * Stores the providers without null checks; a null provider fails only when get() calls it.
   */
  public JokeCellFactory(Provider<BaseActivity> contextProvider,
      Provider<Flowable<ContestantTips>> jokeProvider,
      Provider<ContestantTipAdapter> loaderProvider, Provider<Flowable<JokeSession>> itemProvider,
      Provider<Flowable<Delay>> listProvider, Provider<ViewGroup> containerProvider) {
    this.contextProvider = contextProvider;
    this.jokeProvider = jokeProvider;
    this.loaderProvider = loaderProvider;
    this.itemProvider = itemProvider;
    this.listProvider = listProvider;
    this.containerProvider = containerProvider;
  }

  /**
   * Static creation path with the constructor's parameters; returns a new factory on each call.
   */
  public static JokeCellFactory create(Provider<BaseActivity> contextProvider,
      Provider<Flowable<ContestantTips>> jokeProvider,
      Provider<ContestantTipAdapter> loaderProvider,
      Provider<Flowable<JokeSession>> itemProvider, Provider<Flowable<Delay>> listProvider,
      Provider<ViewGroup> containerProvider) {
    return new JokeCellFactory(contextProvider, jokeProvider, loaderProvider, itemProvider, listProvider, containerProvider);
  }

  @Override
  public JokeCellScreen get() {
    // The adapter from loaderProvider is the third argument, between the tips stream and the
    // session stream, matching the screen constructor's parameter order.
    return new JokeCellScreen(contextProvider.get(), jokeProvider.get(), loaderProvider.get(), itemProvider.get(), listProvider.get(), containerProvider.get());
  }
}
