/*
 * Assigns the invite row's cta_button Button and name TextView from views under source. Each
 * lookup throws, naming the field, when missing or of another type; unbind does nothing.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class InviteContactViewHolder_ViewBinding implements Unbinder {
  public InviteContactViewHolder_ViewBinding(InviteContactViewHolder target, View source) {
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.cta_button, "field 'inviteButton'", Button.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
  }

  @Override public void unbind() {
  }
}
