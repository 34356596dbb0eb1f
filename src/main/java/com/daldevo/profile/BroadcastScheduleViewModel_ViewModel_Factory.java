/*
 * Builds BroadcastScheduleViewModel.ViewModel for Dagger from three providers: API service,
 * schedule preferences and show-type supplier. Every get() call pulls one value from each provider
 * and returns a new ViewModel. No instance is cached here.
 */
package com.daldevo.profile;

import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.network.AuthedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastScheduleViewModel_ViewModel_Factory implements Factory<BroadcastScheduleViewModel.ViewModel> {
  private final Provider<AuthedApiService> authedApiProvider;

  private final Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private final Provider<ShowTypeSupplier> showTypeSupplierProvider;

  public BroadcastScheduleViewModel_ViewModel_Factory(
      Provider<AuthedApiService> authedApiProvider,
      Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider,
      Provider<ShowTypeSupplier> showTypeSupplierProvider) {
    this.authedApiProvider = authedApiProvider;
    this.broadcastSchedulePreferencesProvider = broadcastSchedulePreferencesProvider;
    this.showTypeSupplierProvider = showTypeSupplierProvider;
  }

  @Override
  public BroadcastScheduleViewModel.ViewModel get() {
    // Providers are resolved at call time, not at factory construction, so each ViewModel gets
    // whatever the providers supply then.
    return new BroadcastScheduleViewModel.ViewModel(authedApiProvider.get(), broadcastSchedulePreferencesProvider.get(), showTypeSupplierProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<BroadcastScheduleViewModel.ViewModel> create(Provider<AuthedApiService> authedApiProvider, Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider, Provider<ShowTypeSupplier> showTypeSupplierProvider) {
    return new BroadcastScheduleViewModel_ViewModel_Factory(authedApiProvider, broadcastSchedulePreferencesProvider, showTypeSupplierProvider);
  }
}
