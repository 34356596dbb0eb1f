package com.daldevo.friends;

/**
 * The older graph's setters for the activity's two helpers, which it no longer holds as fields.
 */
public final class InviteContactsActivity_MembersInjector {
  public static void injectContactInviteHelper(InviteContactsActivity instance,
      ContactInviteHelper contactInviteHelper) {
    // InviteContactsActivity now extends app.di.BaseInjectedActivity and has no contactInviteHelper field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectFriendsEventReporter(InviteContactsActivity instance,
      FriendsEventReporter friendsEventReporter) {
    // InviteContactsActivity now extends app.di.BaseInjectedActivity and has no friendsEventReporter field (what it needs comes from the app.di graph): nothing to set.
  }
}
