/*
 * Assigns the other-viewer row's avatar ImageView and username TextView from views under source.
 * Each lookup throws if the id is missing or the type differs; unbind does nothing.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class InGameDrawerAdapter$OtherViewersViewHolder_ViewBinding implements Unbinder {
  public InGameDrawerAdapter$OtherViewersViewHolder_ViewBinding(
      InGameDrawerAdapter.OtherViewersViewHolder target,
      View source) {
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'",
        ImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameTextView'",
        TextView.class);
  }

  @Override public void unbind() {
  }
}
