/*
 * Builds SportsModalViewModel.ViewModel instances for Dagger dependency injection. It keeps one
 * provider each for the API service and the strings, and every get() call asks both and constructs
 * a new view model from them.
 */
package com.daldevo.viewmodels;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.network.AuthedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsModalViewModel_ViewModel_Factory implements Factory<SportsModalViewModel.ViewModel> {
  private final Provider<AuthedApiService> authedApiServiceProvider;

  private final Provider<HQStrings> stringsProvider;

  public SportsModalViewModel_ViewModel_Factory(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<HQStrings> stringsProvider) {
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public SportsModalViewModel.ViewModel get() {
    // A new view model is made on each call, so every caller gets its own streams and its own
    // starting preference fetch.
    return new SportsModalViewModel.ViewModel(authedApiServiceProvider.get(), stringsProvider.get());
  }

  public static Factory<SportsModalViewModel.ViewModel> create(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<HQStrings> stringsProvider) {
    return new SportsModalViewModel_ViewModel_Factory(authedApiServiceProvider, stringsProvider);
  }
}
