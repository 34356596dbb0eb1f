/*
 * Creates a WarmupPageViews for the ViewGroup the provider returns. The provider is read on every
 * get, so each call yields a new instance.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class WarmupPageViewsFactory implements dagger.internal.Factory<WarmupPageViews> {
  private final Provider<ViewGroup> viewGroupProvider;

  public WarmupPageViewsFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  public static WarmupPageViewsFactory create(Provider<ViewGroup> viewGroupProvider) {
    return new WarmupPageViewsFactory(viewGroupProvider);
  }

  @Override
  public WarmupPageViews get() {
    return new WarmupPageViews(viewGroupProvider.get());
  }
}
