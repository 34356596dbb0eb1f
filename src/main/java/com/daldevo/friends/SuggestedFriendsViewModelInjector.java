/*
 * Dagger members-injection helper that sets the view model's api field after construction.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

public final class SuggestedFriendsViewModelInjector {
  public static void injectApi(SuggestedFriendsViewModel instance, ApiService api) {
    instance.api = api;
  }
}
