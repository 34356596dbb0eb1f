/*
 * Supplies SeasonXpPreferences built on SharedPreferences from the held provider. The constructor
 * and create only store that provider. Each get call fetches preferences and returns a fresh
 * SeasonXpPreferences, with no caching in this class.
 */
package com.daldevo.seasonXp;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SeasonXpPreferences_Factory implements dagger.internal.Factory<SeasonXpPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SeasonXpPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SeasonXpPreferences get() {
    return new SeasonXpPreferences(preferencesProvider.get());
  }

  public static SeasonXpPreferences_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SeasonXpPreferences_Factory(preferencesProvider);
  }
}
