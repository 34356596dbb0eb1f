/*
 * Creates WaveViewModel.ViewModel instances for Dagger from two providers, one for
 * AuthedApiService and one for ClientEventReporter. Each get call asks both providers for a value
 * and builds a new ViewModel, so every caller gets its own processors and output streams.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;
import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaveViewModel_ViewModel_Factory implements Factory<WaveViewModel.ViewModel> {
  private final Provider<AuthedApiService> apiProvider;

  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public WaveViewModel_ViewModel_Factory(
      Provider<AuthedApiService> apiProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    this.apiProvider = apiProvider;
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public WaveViewModel.ViewModel get() {
    return new WaveViewModel.ViewModel(apiProvider.get(), clientEventReporterProvider.get());
  }

  /**
   * A static shortcut that builds the same factory as the constructor from the same providers.
   */
  public static Factory<WaveViewModel.ViewModel> create(
      Provider<AuthedApiService> apiProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    return new WaveViewModel_ViewModel_Factory(apiProvider, clientEventReporterProvider);
  }
}
