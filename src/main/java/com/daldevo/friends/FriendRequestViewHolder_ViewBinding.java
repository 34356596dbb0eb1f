/*
 * Finds the accept button, avatar, cancel view and name text of a friend-request row and assigns
 * them to the holder. The cancel target must be a FrameLayout in the layout, or binding throws
 * with the quoted field name.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class FriendRequestViewHolder_ViewBinding implements Unbinder {
  public FriendRequestViewHolder_ViewBinding(
      FriendRequestViewHolder target, View source) {
    target.acceptRequestButton = Utils.findRequiredViewAsType(source, R.id.button_accept_request, "field 'acceptRequestButton'", Button.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.friend_request_avatar, "field 'avatarImageView'", ImageView.class);
    // The cancel view is a FrameLayout, so the holder sets its click listener on the whole frame.
    target.cancelRequestView = Utils.findRequiredViewAsType(source, R.id.button_cancel_request, "field 'cancelRequestView'", FrameLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.friend_request_username, "field 'nameTextView'", TextView.class);
  }

  /**
   * Releases nothing, so the holder keeps its views.
   */
  @Override public void unbind() {
  }
}
