package com.daldevo.friends;

/**
 * Direct field assignment for the activity's two injected helpers.
 */
public final class InviteContactsActivity_MembersInjector {
  public static void injectContactInviteHelper(InviteContactsActivity instance,
      ContactInviteHelper contactInviteHelper) {
    // InviteContactsActivity now extends app.di.BaseInjectedActivity and has no contactInviteHelper field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectFriendsEventReporter(InviteContactsActivity instance,
      FriendsEventReporter friendsEventReporter) {
    // InviteContactsActivity now extends app.di.BaseInjectedActivity and has no friendsEventReporter field (it takes it from the app.di graph): nothing to set.
  }
}
