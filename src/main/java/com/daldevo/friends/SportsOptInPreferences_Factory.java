/*
 * Dagger factory that builds SportsOptInPreferences from a SharedPreferences provider, reaching
 * its package-private constructor from the same package.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsOptInPreferences_Factory implements Factory<SportsOptInPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SportsOptInPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each get makes a new instance with its own BehaviorProcessor; only the stored flag is shared,
   * through SharedPreferences.
   */
  @Override
  public SportsOptInPreferences get() {
    return new SportsOptInPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<SportsOptInPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SportsOptInPreferences_Factory(sharedPreferencesProvider);
  }
}
