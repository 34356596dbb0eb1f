/*
 * Dagger factory for SuggestedFriendPreferences, which needs only a SharedPreferences provider and
 * has a package-private constructor reachable from this package.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedFriendPreferences_Factory implements Factory<SuggestedFriendPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SuggestedFriendPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SuggestedFriendPreferences get() {
    return new SuggestedFriendPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<SuggestedFriendPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SuggestedFriendPreferences_Factory(sharedPreferencesProvider);
  }
}
