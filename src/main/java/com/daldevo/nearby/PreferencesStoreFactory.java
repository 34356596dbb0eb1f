/*
 * Dagger factory for FineLocationSettings, whose observe stream NearbyViewModel combines with the
 * nearby config flag. Each get call reads SharedPreferences from the provider and builds a new
 * settings object.
 */
package com.daldevo.nearby;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<FineLocationSettings> {
  private final Provider<SharedPreferences> prefsProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FineLocationSettings get() {
    return new FineLocationSettings(prefsProvider.get());
  }

  public static PreferencesStoreFactory newInstance(Provider<SharedPreferences> prefsProvider) {
    return new PreferencesStoreFactory(prefsProvider);
  }
}
