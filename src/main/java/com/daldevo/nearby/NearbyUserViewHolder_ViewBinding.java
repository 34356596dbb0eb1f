/*
 * ButterKnife binding for NearbyUserViewHolder. ButterKnife.bind finds this class by its name, and
 * the constructor looks up each of the six views by id in source and stores it in the matching
 * field. unbind clears nothing, so the fields keep their views.
 */
package com.daldevo.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class NearbyUserViewHolder_ViewBinding implements Unbinder {
  public NearbyUserViewHolder_ViewBinding(NearbyUserViewHolder target, View source) {
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the string
    // names the field in that error.
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.nearby_accept_button, "field 'acceptButton'", Button.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.nearby_add_button, "field 'addButton'", Button.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.nearby_avatar, "field 'avatarImageView'", ImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.nearby_cancel_button, "field 'cancelButton'", ViewGroup.class);
    target.requestedButton = Utils.findRequiredViewAsType(source, R.id.nearby_requested_button, "field 'requestedButton'", Button.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.nearby_username, "field 'usernameTextView'", TextView.class);
  }

  @Override public void unbind() {
  }
}
