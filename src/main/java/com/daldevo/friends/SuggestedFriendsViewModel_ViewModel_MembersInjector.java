/*
 * Sets the authedApiService field of an already constructed SuggestedFriendsViewModel.ViewModel by
 * direct assignment.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;

public final class SuggestedFriendsViewModel_ViewModel_MembersInjector {
  public static void injectAuthedApiService(
      SuggestedFriendsViewModel.ViewModel instance, AuthedApiService authedApiService) {
    instance.authedApiService = authedApiService;
  }
}
