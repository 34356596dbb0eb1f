/*
 * Creates a GameStreamViewHost bound to the ViewGroup the provider returns.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class GameStreamViewHostFactory implements dagger.internal.Factory<GameStreamViewHost> {
  private final Provider<ViewGroup> viewGroupProvider;

  public GameStreamViewHostFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  public static GameStreamViewHostFactory create(Provider<ViewGroup> viewGroupProvider) {
    return new GameStreamViewHostFactory(viewGroupProvider);
  }

  @Override
  public GameStreamViewHost get() {
    // The provider is read on each call, so every call yields a new host with its own binding.
    return new GameStreamViewHost(viewGroupProvider.get());
  }
}
