/*
 * Static setters that assign the Picasso and SuggestedFriendPreferences fields of
 * SuggestedFriendViewHolder directly, relying on those fields being reachable from this package.
 */
package com.daldevo.friends;

import com.squareup.picasso.Picasso;

public final class SuggestedFriendViewHolder_MembersInjector {
  public static void injectPicasso(SuggestedFriendViewHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSuggestedFriendPreferences(
      SuggestedFriendViewHolder instance,
      SuggestedFriendPreferences suggestedFriendPreferences) {
    instance.suggestedFriendPreferences = suggestedFriendPreferences;
  }
}
