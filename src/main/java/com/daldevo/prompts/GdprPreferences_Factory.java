/*
 * Makes GdprPreferences through its package-private constructor, which only code in this package
 * can call. Each get() reads the provider and builds a new instance; the shown flag lives in the
 * SharedPreferences, so instances over the same preferences agree on it.
 */
package com.daldevo.prompts;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for GdprPreferences, as the older graph calls it. */
public final class GdprPreferences_Factory implements Factory<GdprPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GdprPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GdprPreferences get() {
    return new GdprPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<GdprPreferences> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GdprPreferences_Factory(sharedPreferencesProvider);
  }
}
