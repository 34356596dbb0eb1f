/*
 * Static setters that each write one injected dependency into the matching package-private field
 * of MainActivityViewModel.ViewModel; sharing that package is what gives them access. Each setter
 * touches one field only, so their call order does not matter.
 */
package com.daldevo.profile;

import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.NetworkConnectivityManager;

/**
 * The older graph's injector for MainActivityViewModel.ViewModel (generated file missing from the
 * tree): sets the view model's package-private fields directly.
 */
public final class MainActivityViewModel_ViewModel_MembersInjector {
  public static void injectAuthedApi(MainActivityViewModel.ViewModel instance, AuthedApiService authedApi) {
    instance.authedApi = authedApi;
  }

  public static void injectFriendRequestCountPollPreferences(MainActivityViewModel.ViewModel instance,
      FriendRequestCountPollPreferences friendRequestCountPollPreferences) {
    instance.friendRequestCountPollPreferences = friendRequestCountPollPreferences;
  }

  public static void injectConnectivityManager(MainActivityViewModel.ViewModel instance,
      NetworkConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectPayoutStatusRepository(MainActivityViewModel.ViewModel instance,
      PayoutStatusRepository payoutStatusRepository) {
    // cashoutAllowed was built from the repository present at construction, so replacing it here
    // changes the two balance outputs but not the two navigation outputs.
    instance.payoutStatusRepository = payoutStatusRepository;
  }
}
