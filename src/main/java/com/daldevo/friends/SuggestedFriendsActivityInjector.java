/*
 * Assigns the FriendsAnalytics tracker to the activity's friendsService field.
 */
package com.daldevo.friends;

public final class SuggestedFriendsActivityInjector {
  public static void injectTracker(SuggestedFriendsActivity instance, FriendsAnalytics tracker) {
    instance.friendsService = tracker;
  }
}
