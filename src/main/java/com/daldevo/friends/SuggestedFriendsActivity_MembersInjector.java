package com.daldevo.friends;

/**
 * The older graph's setter for the reporter, which the activity no longer holds as a field.
 */
public final class SuggestedFriendsActivity_MembersInjector {
  public static void injectFriendsEventReporter(
      SuggestedFriendsActivity instance, FriendsEventReporter friendsEventReporter) {
    // SuggestedFriendsActivity now extends app.di.BaseInjectedActivity and has no friendsEventReporter field (what it needs comes from the app.di graph): nothing to set.
  }
}
