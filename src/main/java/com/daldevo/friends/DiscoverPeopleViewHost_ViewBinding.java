/*
 * Finds the eight views the discover-people host uses in the given root and assigns each to its
 * field. Binding fails with an exception naming the field if an id is missing or its view has
 * another type. The host reaches this class through ButterKnife.bind(this, view) in its
 * constructor.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleViewHost_ViewBinding implements Unbinder {
  public DiscoverPeopleViewHost_ViewBinding(
      DiscoverPeopleViewHost target, View source) {
    // The assignment order here does not matter; each lookup is independent of the others.
    target.cancelSearchButton = Utils.findRequiredViewAsType(source, R.id.button_cancel_search, "field 'cancelSearchButton'", Button.class);
    target.connectAddressBookButton = Utils.findRequiredViewAsType(source, R.id.connect_address_book, "field 'connectAddressBookButton'", Button.class);
    target.searchUsersEditText = Utils.findRequiredViewAsType(source, R.id.search_users_edit_text, "field 'searchUsersEditText'", EditText.class);
    target.emptyStateAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'emptyStateAvatarImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.connect_contacts_progress_bar, "field 'progressBar'", ProgressBar.class);
    // The recycler view and the empty-state group must both be present, since setEmptyStateVisible
    // toggles them against each other.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discover_people_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_people_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyStateViewGroup = Utils.findRequiredViewAsType(source, R.id.empty_state_view_group, "field 'emptyStateViewGroup'", ViewGroup.class);
  }

  /**
   * Releases nothing, so the fields hold their views for the host's lifetime.
   */
  @Override public void unbind() {
  }
}
