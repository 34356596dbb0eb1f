/*
 * Dagger factory that builds NearbyEnabledPreferences from two providers, one for the
 * SharedPreferences store and one for the UserConfigRepository.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import com.daldevo.config.UserConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyEnabledPreferences_Factory implements Factory<NearbyEnabledPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public NearbyEnabledPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  /**
   * Each call makes a new instance and asks both providers for their values at that moment, so any
   * reuse or scoping is up to the providers.
   */
  @Override
  public NearbyEnabledPreferences get() {
    return new NearbyEnabledPreferences(
        sharedPreferencesProvider.get(), userConfigRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers without calling them; nothing is built
   * until get runs.
   */
  public static Factory<NearbyEnabledPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new NearbyEnabledPreferences_Factory(
        sharedPreferencesProvider, userConfigRepositoryProvider);
  }
}
