/*
 * Factory for RatingPromptPreferences: create wraps a SharedPreferences provider, and each get
 * call asks that provider for SharedPreferences and builds a new RatingPromptPreferences, so this
 * factory never shares instances.
 */
package com.daldevo.cashout;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPromptPreferences_Factory implements Factory<RatingPromptPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RatingPromptPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RatingPromptPreferences get() {
    return new RatingPromptPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<RatingPromptPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RatingPromptPreferences_Factory(sharedPreferencesProvider);
  }
}
