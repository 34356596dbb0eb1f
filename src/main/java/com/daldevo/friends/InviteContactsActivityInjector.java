/*
 * Writes an InviteContactsActivity's contactsHandler and friendsService fields directly;
 * injectContactsState supplies the FriendActionLauncher and injectContactsStore the
 * FriendsAnalytics.
 */
package com.daldevo.friends;

public final class InviteContactsActivityInjector {

    public static void injectContactsState(InviteContactsActivity inviteContactsActivity, FriendActionLauncher friendActionLauncher) {
        inviteContactsActivity.contactsHandler = friendActionLauncher;
    }

    public static void injectContactsStore(InviteContactsActivity inviteContactsActivity, FriendsAnalytics friendsAnalytics) {
        inviteContactsActivity.friendsService = friendsAnalytics;
    }
}
