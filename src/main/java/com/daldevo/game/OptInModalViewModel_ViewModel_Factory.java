/*
 * Dagger factory that builds OptInModalViewModel.ViewModel from three providers, keeping the
 * providers and asking each one for its value only when get() is called.
 */
package com.daldevo.game;

import com.daldevo.network.AuthedApiService;
import com.daldevo.util.analytics.ClientEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInModalViewModel_ViewModel_Factory implements Factory<OptInModalViewModel.ViewModel> {
  private final Provider<AuthedApiService> authedApiServiceProvider;

  private final Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private final Provider<ClientEventReporter> clientEventReporterProvider;

  public OptInModalViewModel_ViewModel_Factory(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.broadcastSchedulePreferencesProvider = broadcastSchedulePreferencesProvider;
    this.clientEventReporterProvider = clientEventReporterProvider;
  }

  @Override
  public OptInModalViewModel.ViewModel get() {
    // Each call creates a new ViewModel, so processors and streams are never shared between two
    // get() results; arguments follow the constructor's order of API service, schedule
    // preferences, reporter.
    return new OptInModalViewModel.ViewModel(
        authedApiServiceProvider.get(),
        broadcastSchedulePreferencesProvider.get(),
        clientEventReporterProvider.get());
  }

  public static Factory<OptInModalViewModel.ViewModel> create(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider,
      Provider<ClientEventReporter> clientEventReporterProvider) {
    // Static entry point that only wraps the three providers; it performs no lookups itself.
    return new OptInModalViewModel_ViewModel_Factory(
        authedApiServiceProvider, broadcastSchedulePreferencesProvider, clientEventReporterProvider);
  }
}
