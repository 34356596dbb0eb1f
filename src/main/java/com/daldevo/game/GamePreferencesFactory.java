/*
 * Builds GamePreferences from a SharedPreferences obtained through a Provider; the provider is
 * stored at construction and queried again on each get().
 */
package com.daldevo.game;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class GamePreferencesFactory implements dagger.internal.Factory<GamePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GamePreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static GamePreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new GamePreferencesFactory(preferencesProvider);
  }

  @Override
  public GamePreferences get() {
    // Each call makes a new GamePreferences; whether the SharedPreferences behind them is shared
    // depends on the provider.
    return new GamePreferences(this.preferencesProvider.get());
  }
}
