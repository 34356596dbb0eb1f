package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import bindings.ViewLookup;

/**
 * Assigns the invite button and name view for InviteContactViewHolder. It keeps no reference to
 * the holder.
 */
public class InviteContactViewHolder_ViewBinding implements Unbinder {
  public InviteContactViewHolder_ViewBinding(InviteContactViewHolder target, View source) {
    target.inviteButton = ViewLookup.findRequiredViewAsType(source, R.id.cta_button, "field 'inviteButton'", Button.class);
    target.nameTextView = ViewLookup.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
  }
}
