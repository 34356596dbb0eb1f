/*
 * Fills NearbyUserViewHolder's six view fields from source by id: three Buttons, an ImageView, a
 * TextView and the cancel control as a ViewGroup. unbind nulls all six and drops the target, after
 * which another unbind throws IllegalStateException.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class NearbyUserViewHolder_ViewBinding implements Unbinder {
  private NearbyUserViewHolder target;

  public NearbyUserViewHolder_ViewBinding(NearbyUserViewHolder target, View source) {
    this.target = target;

    target.acceptButton = Utils.findRequiredViewAsType(source, 2131362423, "field 'acceptButton'", Button.class);
    target.addButton = Utils.findRequiredViewAsType(source, 2131362424, "field 'addButton'", Button.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, 2131362425, "field 'avatarImageView'", ImageView.class);
    // The cancel control is looked up as a ViewGroup, not a Button, to match the holder's field
    // type.
    target.cancelButton = Utils.findRequiredViewAsType(source, 2131362426, "field 'cancelButton'", ViewGroup.class);
    target.requestedButton = Utils.findRequiredViewAsType(source, 2131362427, "field 'requestedButton'", Button.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, 2131362428, "field 'usernameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the check above instead of nulling
    // fields again.
    this.target = null;

    target.acceptButton = null;
    target.addButton = null;
    target.avatarImageView = null;
    target.cancelButton = null;
    target.requestedButton = null;
    target.usernameTextView = null;
  }
}
