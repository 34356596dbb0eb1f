/*
 * Dagger members-injection helpers that set FriendsPresenter's api, tracker and navigator fields
 * directly on an already constructed instance.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

public final class FriendsPresenterInjector {
  public static void injectApi(FriendsPresenter instance, ApiService api) {
    instance.api = api;
  }

  public static void injectTracker(FriendsPresenter instance, FriendsAnalytics tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(FriendsPresenter instance, PendingFriendRequests navigator) {
    instance.navigator = navigator;
  }
}
