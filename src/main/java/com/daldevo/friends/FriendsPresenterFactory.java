/*
 * Dagger factory whose get() builds a new FriendRequestPollPrefs from the SystemClock and
 * SharedPreferences its providers return at that moment; no other type is produced.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import core.model.SystemClock;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FriendsPresenterFactory implements Factory<FriendRequestPollPrefs> {
  /**
   * Supplies the first constructor argument; preferencesProvider supplies the second.
   */
  private final Provider<SystemClock> statsProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public FriendsPresenterFactory(
      Provider<SystemClock> statsProvider, Provider<SharedPreferences> preferencesProvider) {
    this.statsProvider = statsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static FriendsPresenterFactory create(
      Provider<SystemClock> statsProvider, Provider<SharedPreferences> preferencesProvider) {
    return new FriendsPresenterFactory(statsProvider, preferencesProvider);
  }

  @Override
  public FriendRequestPollPrefs get() {
    return new FriendRequestPollPrefs(statsProvider.get(), preferencesProvider.get());
  }
}
