/*
 * Dagger factory for FriendStatusUpdater: get builds a new one around the FriendsApi that the
 * wrapped provider yields, and create wraps a provider in this factory.
 */
package com.daldevo.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendStatusUpdater_Factory implements Factory<FriendStatusUpdater> {
  private final Provider<FriendsApi> friendsApiProvider;

  public FriendStatusUpdater_Factory(Provider<FriendsApi> friendsApiProvider) {
    this.friendsApiProvider = friendsApiProvider;
  }

  @Override
  public FriendStatusUpdater get() {
    // The provider is asked on every call, so any sharing of the FriendsApi is up to that
    // provider.
    return new FriendStatusUpdater(friendsApiProvider.get());
  }

  public static Factory<FriendStatusUpdater> create(Provider<FriendsApi> friendsApiProvider) {
    return new FriendStatusUpdater_Factory(friendsApiProvider);
  }
}
