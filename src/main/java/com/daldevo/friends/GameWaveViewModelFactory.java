/*
 * Dagger factory for GameWaveViewModel that passes the provided ApiService and EventDispatcher to
 * its constructor.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

import javax.inject.Provider;

import analytics.EventDispatcher;
import dagger.internal.Factory;

public final class GameWaveViewModelFactory implements Factory<GameWaveViewModel> {
  private final Provider<ApiService> apiProvider;
  private final Provider<EventDispatcher> analyticsProvider;

  public GameWaveViewModelFactory(Provider<ApiService> apiProvider,
      Provider<EventDispatcher> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GameWaveViewModel get() {
    // Each get() builds a fresh view model with its own processors and streams, so a second
    // instance never sees inputs sent to the first.
    return new GameWaveViewModel(apiProvider.get(), analyticsProvider.get());
  }

  public static GameWaveViewModelFactory create(Provider<ApiService> apiProvider,
      Provider<EventDispatcher> analyticsProvider) {
    return new GameWaveViewModelFactory(apiProvider, analyticsProvider);
  }
}
