package com.daldevo.friends;

/**
 * Direct field assignment for the activity's two injected helpers.
 */
public final class InviteContactsActivity_MembersInjector {
  public static void injectContactInviteHelper(InviteContactsActivity instance,
      ContactInviteHelper contactInviteHelper) {
    instance.contactInviteHelper = contactInviteHelper;
  }

  public static void injectFriendsEventReporter(InviteContactsActivity instance,
      FriendsEventReporter friendsEventReporter) {
    instance.friendsEventReporter = friendsEventReporter;
  }
}
