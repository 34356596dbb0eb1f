/*
 * Static setters that fill each injected field of NearbyViewModel.ViewModel by direct assignment,
 * which works because those fields are package-private and this class shares the package. The
 * ViewModel constructor reads these fields right after injection to build its streams, so they
 * must all be set by then.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.RxAppPermissions;

public final class NearbyViewModel_ViewModel_MembersInjector {
  public static void injectApi(NearbyViewModel.ViewModel instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectClientEventReporter(
      NearbyViewModel.ViewModel instance, ClientEventReporter clientEventReporter) {
    instance.clientEventReporter = clientEventReporter;
  }

  public static void injectFriendStatusUpdater(
      NearbyViewModel.ViewModel instance, FriendStatusUpdater friendStatusUpdater) {
    instance.friendStatusUpdater = friendStatusUpdater;
  }

  public static void injectNearbyEnabledPreferences(
      NearbyViewModel.ViewModel instance,
      NearbyEnabledPreferences nearbyEnabledPreferences) {
    instance.nearbyEnabledPreferences = nearbyEnabledPreferences;
  }

  public static void injectNearbyUsers(NearbyViewModel.ViewModel instance, NearbyUsers nearbyUsers) {
    instance.nearbyUsers = nearbyUsers;
  }

  public static void injectAppPermissions(
      NearbyViewModel.ViewModel instance, RxAppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }
}
