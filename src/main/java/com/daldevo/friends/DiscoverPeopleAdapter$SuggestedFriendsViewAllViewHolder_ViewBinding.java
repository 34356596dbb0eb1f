/*
 * Finds the view-all button of the suggested-friends footer row and assigns it to the holder's
 * viewAllButton; a missing id makes binding throw.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleAdapter$SuggestedFriendsViewAllViewHolder_ViewBinding implements Unbinder {
  public DiscoverPeopleAdapter$SuggestedFriendsViewAllViewHolder_ViewBinding(
      DiscoverPeopleAdapter.SuggestedFriendsViewAllViewHolder target, View source) {
    target.viewAllButton = Utils.findRequiredViewAsType(source, R.id.view_all_button, "field 'viewAllButton'", Button.class);
  }

  /**
   * Releases nothing; the field keeps its button.
   */
  @Override public void unbind() {
  }
}
