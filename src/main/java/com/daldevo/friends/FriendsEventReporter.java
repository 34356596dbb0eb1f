/*
 * Logs friends-related analytics events through ClientEventReporter. Instance methods use the
 * injected reporter. Static methods fetch the shared one from ClientEventReporter.get(), so they
 * work without an instance. Accept and reject events go through report, which attaches a "source"
 * pair naming the screen.
 */
package com.daldevo.friends;

import android.util.Pair;

import com.daldevo.util.analytics.ClientEventReporter;

public class FriendsEventReporter {
    private final ClientEventReporter clientEventReporter;

    FriendsEventReporter(ClientEventReporter clientEventReporter) {
        this.clientEventReporter = clientEventReporter;
    }

    /**
     * Email and phone invites log the same event name and differ only in the value of the "method"
     * pair.
     */
    public void contactInvitedByEmailAddress() {
        clientEventReporter.log("addressBook_contactInvited", Pair.create("method", "email"));
    }

    public void contactInvitedByPhoneNumber() {
        clientEventReporter.log("addressBook_contactInvited", Pair.create("method", "phone"));
    }

    public void contactsRefreshed() {
        clientEventReporter.log("friends_contactsRefreshed");
    }

    public void addressBookConnected() {
        clientEventReporter.log("friends_addressBookConnected");
    }

    public static void friendRequestAcceptedFromFriendsList(Object context) {
        friendRequestAcceptedFrom("friendsList");
    }

    public static void friendRequestAcceptedFromProfile(Object context) {
        friendRequestAcceptedFrom("profile");
    }

    public static void friendRequestAcceptedFromViewersList(Object context) {
        friendRequestAcceptedFrom("viewersList");
    }

    public static void friendRequestRejectedFromFriendsList(Object context) {
        friendRequestRejectedFrom("friendsList");
    }

    public static void friendRequestRejectedFromViewersList(Object context) {
        friendRequestRejectedFrom("viewersList");
    }

    /**
     * This event is logged without a source pair, unlike the accept and reject events.
     */
    public static void friendRequestSent(Object context) {
        ClientEventReporter.get().log("friendRequest_sent");
    }

    public static void friendsListOpened() {
        ClientEventReporter.get().log("friendsList_opened");
    }

    /**
     * Logs only when refreshEnabled is false, and passing true does nothing. Unlike the other
     * instance methods, it uses ClientEventReporter.get() rather than the injected reporter.
     */
    public void friendsRefreshContactsDisabled(boolean refreshEnabled) {
        if (!refreshEnabled) {
            ClientEventReporter.get().log("friends_refreshContactsDisabled");
        }
    }

    public void nonPlayerContactsListOpened() {
        clientEventReporter.log("nonPlayerContactsList_opened");
    }

    public void playerContactsListOpened() {
        clientEventReporter.log("playerContactsList_opened");
    }

    public static void profileOpened(Object context) {
        ClientEventReporter.get().log("profile_opened");
    }

    public static void viewersListOpened(Object context) {
        ClientEventReporter.get().log("viewersList_opened");
    }

    /**
     * Fixes the event name for accepted requests, so callers only pick the source.
     */
    private static void friendRequestAcceptedFrom(String source) {
        report("friendRequest_accepted", source);
    }

    private static void friendRequestRejectedFrom(String source) {
        report("friendRequest_rejected", source);
    }

    /**
     * For example, friendRequestRejectedFromViewersList logs friendRequest_rejected with the pair
     * source=viewersList.
     */
    private static void report(String eventName, String source) {
        ClientEventReporter.get().log(eventName, Pair.create("source", source));
    }
}
