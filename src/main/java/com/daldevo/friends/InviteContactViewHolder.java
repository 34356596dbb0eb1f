/*
 * Shows an address-book contact's name with an Invite button as a list row. bind sets the name and
 * wires the button to report that contact to the listener. Inputs lets a type that implements only
 * inviteButtonClicked serve as a ContactInviteListener, through a default method.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.Preconditions;
import app.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.model.friends.AddressBookContact;

public class InviteContactViewHolder extends BaseViewHolder {

  @BindView(R.id.cta_button) Button inviteButton;
  @BindView(R.id.name) TextView nameTextView;
  private final ContactInviteListener listener;

  InviteContactViewHolder(View view, ContactInviteListener listener) {
    super(view);
    ButterKnife.bind(this, view);
    this.listener = listener;
    // Every row shows the same label, so it is set once at construction rather than on each bind.
    inviteButton.setText(R.string.Invite);
  }

  @Override public void bind(Object data, int position) {
    Preconditions.unsafeCast(data);
    final AddressBookContact contact = (AddressBookContact) data;
    nameTextView.setText(contact.name());
    // setOnClickListener replaces the previous listener, so a recycled row reports its current
    // contact.
    inviteButton.setOnClickListener(v -> listener.onInviteClicked(contact));
  }

  public interface ContactInviteListener {
    void onInviteClicked(AddressBookContact contact);
  }

  /**
   * The older view models' name for the invite tap.
   */
  public interface Inputs extends ContactInviteListener {
    void inviteButtonClicked(AddressBookContact contact);
    @Override default void onInviteClicked(AddressBookContact contact) { inviteButtonClicked(contact); }
  }
}
