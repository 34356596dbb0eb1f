/*
 * Gives Dagger a Factory for BroadcastSchedulePreferences. It takes the SharedPreferences from an
 * injected Provider each time get() runs and passes it to the package-private constructor.
 */
package com.daldevo.game;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastSchedulePreferences_Factory implements Factory<BroadcastSchedulePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BroadcastSchedulePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BroadcastSchedulePreferences get() {  
    // Builds a new instance on every call and asks the provider again each time, so this factory
    // keeps no instance of its own.
    return new BroadcastSchedulePreferences(sharedPreferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the provider in a new factory. It does the same as calling
   * the constructor.
   */
  public static Factory<BroadcastSchedulePreferences> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new BroadcastSchedulePreferences_Factory(sharedPreferencesProvider);
  }
}
