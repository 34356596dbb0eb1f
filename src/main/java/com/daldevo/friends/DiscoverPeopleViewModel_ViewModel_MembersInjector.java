/*
 * Supplies DiscoverPeopleViewModel.ViewModel with its six dependencies by direct field assignment,
 * one static method each. The methods are independent, perform no checks and keep no state.
 * Injection order is therefore free, and a caller that skips one leaves that field unchanged.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;

public final class DiscoverPeopleViewModel_ViewModel_MembersInjector {
  public static void injectApiErrorParser(DiscoverPeopleViewModel.ViewModel instance, ApiErrorParser apiErrorParser) {
    instance.apiErrorParser = apiErrorParser;
  }

  public static void injectApi(DiscoverPeopleViewModel.ViewModel instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectFriendsApi(DiscoverPeopleViewModel.ViewModel instance, FriendsApi friendsApi) {
    instance.friendsApi = friendsApi;
  }

  public static void injectNearbyUsers(DiscoverPeopleViewModel.ViewModel instance, NearbyUsers nearbyUsers) {
    instance.nearbyUsers = nearbyUsers;
  }

  public static void injectSessionManager(DiscoverPeopleViewModel.ViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserRepository(DiscoverPeopleViewModel.ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
