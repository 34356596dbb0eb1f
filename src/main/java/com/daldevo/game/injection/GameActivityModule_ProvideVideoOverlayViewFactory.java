/*
 * Dagger factory that yields the video overlay view, resolving the root layout on each get and
 * passing it to the game activity module.
 */
package com.daldevo.game.injection;

import android.view.View;
import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameActivityModule_ProvideVideoOverlayViewFactory implements Factory<View> {
  private final GameActivityModule module;

  private final Provider<ViewGroup> rootLayoutProvider;

  public GameActivityModule_ProvideVideoOverlayViewFactory(
      GameActivityModule module, Provider<ViewGroup> rootLayoutProvider) {
    this.module = module;
    this.rootLayoutProvider = rootLayoutProvider;
  }

  @Override
  public View get() {
    // A null lookup, as when the layout has no overlay id, throws with the given message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideVideoOverlayView(rootLayoutProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the module and the provider in a new factory.
   */
  public static Factory<View> create(
      GameActivityModule module, Provider<ViewGroup> rootLayoutProvider) {
    return new GameActivityModule_ProvideVideoOverlayViewFactory(module, rootLayoutProvider);
  }
}
