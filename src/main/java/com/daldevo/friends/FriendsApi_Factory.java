/*
 * Dagger factory that builds a FriendsApi from the AuthedApiService its provider yields. get makes
 * a new instance on each call, and create wraps a provider.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsApi_Factory implements Factory<FriendsApi> {
  private final Provider<AuthedApiService> apiProvider;

  public FriendsApi_Factory(Provider<AuthedApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FriendsApi get() {
    return new FriendsApi(apiProvider.get());
  }

  public static Factory<FriendsApi> create(Provider<AuthedApiService> apiProvider) {
    return new FriendsApi_Factory(apiProvider);
  }
}
