/*
 * Dagger factory for PendingFriendRequests: each get() builds a new instance, asking the
 * SharedPreferences provider for its value at that moment, so nothing is cached.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PendingFriendRequestsFactory implements Factory<PendingFriendRequests> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PendingFriendRequestsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PendingFriendRequests get() {
    return new PendingFriendRequests(sharedPreferencesProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same result.
   */
  public static PendingFriendRequestsFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PendingFriendRequestsFactory(sharedPreferencesProvider);
  }
}
