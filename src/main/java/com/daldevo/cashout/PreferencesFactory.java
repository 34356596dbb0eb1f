/*
 * Dagger factory producing a RatingPromptStore, built on each get() call from the
 * SharedPreferences its provider supplies.
 */
package com.daldevo.cashout;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<RatingPromptStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The preferences provider is queried on every call, so each store receives whatever instance
   * that provider returns at that moment.
   */
  @Override
  public RatingPromptStore get(

      ) {
    return new RatingPromptStore(
        preferencesProvider.get()
    );
  }

  public static PreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesFactory(preferencesProvider);
  }
}
