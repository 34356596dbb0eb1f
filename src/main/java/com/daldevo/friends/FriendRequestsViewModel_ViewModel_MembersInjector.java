/*
 * Sets the api and friendsApi fields of a FriendRequestsViewModel.ViewModel instance by direct
 * assignment, one static method per field.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;

public final class FriendRequestsViewModel_ViewModel_MembersInjector {
  public static void injectApi(
      FriendRequestsViewModel.ViewModel instance, AuthedApiService api) {
    // Overwrites any earlier value and does not check for null.
    instance.api = api;
  }

  public static void injectFriendsApi(
      FriendRequestsViewModel.ViewModel instance, FriendsApi friendsApi) {
    instance.friendsApi = friendsApi;
  }
}
