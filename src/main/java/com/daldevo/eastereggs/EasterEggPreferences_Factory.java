/*
 * Factory for EasterEggPreferences: create wraps a SharedPreferences provider, and each get call
 * asks that provider for SharedPreferences and builds a new EasterEggPreferences, so this factory
 * never reuses instances.
 */
package com.daldevo.eastereggs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasterEggPreferences_Factory implements Factory<EasterEggPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EasterEggPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EasterEggPreferences get() {
    return new EasterEggPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<EasterEggPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EasterEggPreferences_Factory(sharedPreferencesProvider);
  }
}
