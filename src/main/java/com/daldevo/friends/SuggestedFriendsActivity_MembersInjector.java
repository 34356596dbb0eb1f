package com.daldevo.friends;

/**
 * Assigns the reporter field directly, replacing any previous value.
 */
public final class SuggestedFriendsActivity_MembersInjector {
  public static void injectFriendsEventReporter(
      SuggestedFriendsActivity instance, FriendsEventReporter friendsEventReporter) {
    // SuggestedFriendsActivity now extends app.di.BaseInjectedActivity and has no friendsEventReporter field (it takes it from the app.di graph): nothing to set.
  }
}
