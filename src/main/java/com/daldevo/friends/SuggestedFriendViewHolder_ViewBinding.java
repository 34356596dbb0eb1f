/*
 * Assigns SuggestedFriendViewHolder's button, avatar and name views by id from the row view,
 * casting each and failing with the quoted field name if one is missing or of another type.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class SuggestedFriendViewHolder_ViewBinding implements Unbinder {
  public SuggestedFriendViewHolder_ViewBinding(SuggestedFriendViewHolder target, View source) {
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.cta_button, "field 'actionButton'", Button.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.contact_avatar, "field 'avatarImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
  }

  /**
   * Nothing is released on unbind.
   */
  @Override
  public void unbind() {
  }
}
