package com.daldevo.game;

import android.view.ViewGroup;

import javax.inject.Provider;

/**
 * Each get() builds a new WarmupPageViews from whatever ViewGroup the provider returns at that
 * call.
 */
public final class PointsOverlayHostFactory implements dagger.internal.Factory<WarmupPageViews> {
  private final Provider<ViewGroup> viewGroupProvider;

  public PointsOverlayHostFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  public static PointsOverlayHostFactory create(Provider<ViewGroup> viewGroupProvider) {
    return new PointsOverlayHostFactory(viewGroupProvider);
  }

  @Override
  public WarmupPageViews get() {
    return new WarmupPageViews(viewGroupProvider.get());
  }
}
