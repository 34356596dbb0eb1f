/*
 * Creates ExtraLifeModalPrefs from a Long timeout provider and a SharedPreferences provider. Both
 * are called on every get, so each call returns a new prefs object built from whatever values they
 * then supply.
 */
package com.daldevo.game;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ExtraLifeModalPrefsFactory implements dagger.internal.Factory<ExtraLifeModalPrefs> {
  private final Provider<Long> timeoutMillis;
  private final Provider<SharedPreferences> preferences;

  public ExtraLifeModalPrefsFactory(Provider<Long> timeoutMillis,
      Provider<SharedPreferences> preferences) {
    this.timeoutMillis = timeoutMillis;
    this.preferences = preferences;
  }

  /**
   * The timeout goes first and the preferences second, matching the constructor.
   */
  @Override public ExtraLifeModalPrefs get() {
    return new ExtraLifeModalPrefs(timeoutMillis.get(), preferences.get());
  }

  public static ExtraLifeModalPrefsFactory create(Provider<Long> timeoutMillis,
      Provider<SharedPreferences> preferences) {
    return new ExtraLifeModalPrefsFactory(timeoutMillis, preferences);
  }
}
