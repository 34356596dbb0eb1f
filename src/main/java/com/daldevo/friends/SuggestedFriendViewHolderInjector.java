/*
 * Dagger members-injection helpers that set a SuggestedFriendViewHolder's picasso field and, from
 * the navigator argument, its pendingRequests field.
 */
package com.daldevo.friends;

import com.squareup.picasso.Picasso;

public final class SuggestedFriendViewHolderInjector {
  public static void injectPicasso(SuggestedFriendViewHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(
      SuggestedFriendViewHolder instance, PendingFriendRequests navigator) {
    instance.pendingRequests = navigator;
  }
}
