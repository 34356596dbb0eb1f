/*
 * Looks up the connect button and its progress bar inside a connect-contacts row and stores them
 * in the holder's fields. ButterKnife.bind reaches this class through the holder's binary name
 * plus _ViewBinding.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleAdapter$ConnectContactsViewHolder_ViewBinding implements Unbinder {
  public DiscoverPeopleAdapter$ConnectContactsViewHolder_ViewBinding(
      DiscoverPeopleAdapter.ConnectContactsViewHolder target, View source) {
    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // Button; the quoted field name goes into that error.
    target.connectButton = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.connect_contacts_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Nothing is released, so the holder keeps its views.
   */
  @Override public void unbind() {
  }
}
