/*
 * Finds the avatar image and the username text of a friend or search-result row and stores them in
 * the holder, where bind fills them with each PartialUser.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleAdapter$FriendOrUserViewHolder_ViewBinding implements Unbinder {
  public DiscoverPeopleAdapter$FriendOrUserViewHolder_ViewBinding(
      DiscoverPeopleAdapter.FriendOrUserViewHolder target, View source) {
    // Both ids must exist in the row with the matching widget types, or the lookup throws with the
    // quoted field name.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.search_result_avatar, "field 'avatarImageView'", ImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.search_result_username, "field 'usernameTextView'", TextView.class);
  }

  /**
   * Releases nothing, so both fields keep their views.
   */
  @Override public void unbind() {
  }
}
