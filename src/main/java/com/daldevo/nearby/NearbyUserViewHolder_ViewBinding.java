package com.daldevo.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import s1.c;

/**
 * Looks up each field by view id. cancelButton is bound as ViewGroup to match its field type.
 */
public final class NearbyUserViewHolder_ViewBinding implements Unbinder {
  public NearbyUserViewHolder_ViewBinding(NearbyUserViewHolder target, View source) {
    target.acceptButton = c.c(source, R.id.nearby_accept_button, "field 'acceptButton'", Button.class);
    target.addButton = c.c(source, R.id.nearby_add_button, "field 'addButton'", Button.class);
    target.avatarImageView = c.c(source, R.id.nearby_avatar, "field 'avatarImageView'", ImageView.class);
    target.cancelButton = c.c(source, R.id.nearby_cancel_button, "field 'cancelButton'", ViewGroup.class);
    target.requestedButton = c.c(source, R.id.nearby_requested_button, "field 'requestedButton'", Button.class);
    target.usernameTextView = c.c(source, R.id.nearby_username, "field 'usernameTextView'", TextView.class);
  }

  /**
   * Does nothing, so the bound views stay on the target.
   */
  @Override public void unbind() {
  }
}
