/*
 * Dagger factory that builds a PushPreferences around whatever SharedPreferences its provider
 * supplies.
 */
package com.daldevo.push;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPreferences_Factory implements Factory<PushPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PushPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushPreferences get() {
    // Nothing is cached: every call asks the provider again and wraps the result in a new
    // PushPreferences.
    return new PushPreferences(sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<PushPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushPreferences_Factory(sharedPreferencesProvider);
  }
}
