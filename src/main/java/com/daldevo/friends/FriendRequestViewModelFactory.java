/*
 * Dagger factory that wraps the provided FriendRequestRepository in a new FriendRequestActions on
 * every get() call.
 */
package com.daldevo.friends;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FriendRequestViewModelFactory implements Factory<FriendRequestActions> {
  private final Provider<FriendRequestRepository> provider;

  public FriendRequestViewModelFactory(Provider<FriendRequestRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FriendRequestActions get() {
    // The provider is queried on each call, so whether repositories are shared depends on its
    // scope.
    return new FriendRequestActions(provider.get());
  }

  public static FriendRequestViewModelFactory create(Provider<FriendRequestRepository> provider) {
    return new FriendRequestViewModelFactory(provider);
  }
}
