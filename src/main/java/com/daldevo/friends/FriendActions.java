/*
 * Listener contract joining contact-invite and suggested-friend callbacks with retry().
 */
package com.daldevo.friends;

/** Sends requests */
public interface FriendActions
    extends InviteContactViewHolder.ContactInviteListener,
        SuggestedFriendViewHolder.SuggestedFriendActionListener {
  void retry();
}
