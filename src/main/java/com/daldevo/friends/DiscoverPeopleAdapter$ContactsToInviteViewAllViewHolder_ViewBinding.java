/*
 * Finds the view-all button in the contacts-to-invite footer row and assigns it to the holder's
 * viewAllButton; binding throws if the row lacks that id.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleAdapter$ContactsToInviteViewAllViewHolder_ViewBinding implements Unbinder {
  public DiscoverPeopleAdapter$ContactsToInviteViewAllViewHolder_ViewBinding(
      DiscoverPeopleAdapter.ContactsToInviteViewAllViewHolder target, View source) {
    target.viewAllButton = Utils.findRequiredViewAsType(source, R.id.view_all_button, "field 'viewAllButton'", Button.class);
  }

  /**
   * Releases nothing; the field keeps its button.
   */
  @Override public void unbind() {
  }
}
