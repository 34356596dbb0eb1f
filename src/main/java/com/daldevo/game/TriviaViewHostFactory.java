/*
 * Creates a TriviaViewHost bound to the ViewGroup the provider returns. It can reach the
 * package-private constructor because it shares the package.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class TriviaViewHostFactory implements dagger.internal.Factory<TriviaViewHost> {
  private final Provider<ViewGroup> viewGroupProvider;

  public TriviaViewHostFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  public static TriviaViewHostFactory create(Provider<ViewGroup> viewGroupProvider) {
    return new TriviaViewHostFactory(viewGroupProvider);
  }

  @Override
  public TriviaViewHost get() {
    return new TriviaViewHost(viewGroupProvider.get());
  }
}
