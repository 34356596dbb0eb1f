/*
 * Builds FriendRequestCountPollPreferences from a clock provider and a SharedPreferences provider.
 * get() calls both providers and constructs a new instance on every call, with nothing cached
 * here, while create() only wraps the two providers.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import com.daldevo.common.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestCountPollPreferences_Factory implements Factory<FriendRequestCountPollPreferences> {
  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FriendRequestCountPollPreferences_Factory(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FriendRequestCountPollPreferences get() {
    // The package-private constructor is reachable because this factory sits in the same package.
    return new FriendRequestCountPollPreferences(clockProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<FriendRequestCountPollPreferences> create(
      Provider<Clock> clockProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FriendRequestCountPollPreferences_Factory(clockProvider, sharedPreferencesProvider);
  }
}
