/*
 * Assigns the four injected fields of DiscoverPeopleActivity directly, one static method per
 * dependency. The assignments have no required order and no null check, and the fields must stay
 * visible within this package for these writes to compile.
 */
package com.daldevo.friends;

import com.daldevo.util.android.AppPermissions;

public final class DiscoverPeopleActivity_MembersInjector {
  public static void injectAppPermissions(DiscoverPeopleActivity instance,
      AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  public static void injectContactInviteHelper(DiscoverPeopleActivity instance,
      ContactInviteHelper contactInviteHelper) {
    instance.contactInviteHelper = contactInviteHelper;
  }

  public static void injectFriendRequestCountPollPreferences(DiscoverPeopleActivity instance,
      FriendRequestCountPollPreferences friendRequestCountPollPreferences) {
    instance.friendRequestCountPollPreferences = friendRequestCountPollPreferences;
  }

  public static void injectNearbyUsers(DiscoverPeopleActivity instance, NearbyUsers nearbyUsers) {
    instance.nearbyUsers = nearbyUsers;
  }
}
