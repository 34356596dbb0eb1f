/*
 * Static setter that assigns the API service into LeaderboardViewModel.ViewModel's hqApi field,
 * with no null check.
 */
package com.daldevo.viewmodels;

import com.daldevo.network.AuthedApiService;

public final class LeaderboardViewModel_ViewModel_MembersInjector {
  public static void injectHqApi(LeaderboardViewModel.ViewModel instance,
      AuthedApiService hqApi) {
    instance.hqApi = hqApi;
  }
}
