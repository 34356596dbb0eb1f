/*
 * Dagger factory that creates a FriendRequestRepository over the provided ApiService. Each get()
 * makes a new repository and asks the provider again; create() is a static shorthand for the
 * constructor.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FriendRequestRepositoryFactory implements Factory<FriendRequestRepository> {
  private final Provider<ApiService> provider;

  public FriendRequestRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FriendRequestRepository get() {
    return new FriendRequestRepository(provider.get());
  }

  public static FriendRequestRepositoryFactory create(Provider<ApiService> provider) {
    return new FriendRequestRepositoryFactory(provider);
  }
}
