/*
 * Dagger members-injection helpers that assign the api and useCase fields of an already
 * constructed FriendRequestsViewModel.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

public final class FriendRequestsInjector {
  public static void injectApi(FriendRequestsViewModel instance, ApiService api) {
    instance.api = api;
  }

  public static void injectUseCase(FriendRequestsViewModel instance,
      FriendRequestRepository useCase) {
    instance.useCase = useCase;
  }
}
