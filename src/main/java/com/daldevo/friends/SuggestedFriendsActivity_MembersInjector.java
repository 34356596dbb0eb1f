package com.daldevo.friends;

/**
 * Assigns the reporter field directly, replacing any previous value.
 */
public final class SuggestedFriendsActivity_MembersInjector {
  public static void injectFriendsEventReporter(
      SuggestedFriendsActivity instance, FriendsEventReporter friendsEventReporter) {
    instance.friendsEventReporter = friendsEventReporter;
  }
}
