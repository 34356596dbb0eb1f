/*
 * Opens share actions through ShareTracker.Events for one contact method, passing the method's
 * value and an invite message built from the current user's username, with a null username turned
 * into empty text. The analytics field is the StringResources that supplies both the hey() title
 * and the invite text.
 */
package com.daldevo.friends;

import android.content.Context;

import com.daldevo.model.friends.AddressBookContactMethod;

import app.config.UserCache;

import helpers.ShareTracker;

import javax.inject.Inject;

import app.localization.StringResources;

import app.util.NameFormatter;

/**
 * Sends invite messages to a contact's email address or phone number.
 */
 public class FriendActionLauncher {

  private final Context context;
  private final StringResources analytics;
  private final UserCache session;

  @Inject
  FriendActionLauncher(Context context,
      StringResources analytics,
      UserCache session) {
    this.context = context;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * Uses trackShareWithTitle with the hey() title; getCurrentUser() is dereferenced directly, so
   * it must not return null.
   */
  void showAddFriendAction(AddressBookContactMethod contactMethod) {
    String message = contactMethod.value();
    String username = NameFormatter
        .nullToEmpty(session.getCurrentUser().getUsername());
    ShareTracker.Events
        .trackShareWithTitle(
            context,
            message,
            analytics.hey(),
            analytics.shareInviteMessage(username)
        );
  }

  /**
   * Same as above but through trackShare, with no title.
   */
  void showRemoveFriendAction(AddressBookContactMethod contactMethod) {
    String message = contactMethod.value();
    String username = NameFormatter
        .nullToEmpty(session.getCurrentUser().getUsername());
    ShareTracker.Events
        .trackShare(context, message,analytics.shareInviteMessage(username));
  }

  // The names DiscoverPeopleFragment calls: email invites carry the title, SMS ones do not.
  void inviteByEmail(AddressBookContactMethod contactMethod) { showAddFriendAction(contactMethod); }
  void inviteBySms(AddressBookContactMethod contactMethod) { showRemoveFriendAction(contactMethod); }
}
