/*
 * Looks up the nine views of the top-three header by id in the inflated view and stores them in a
 * TopThreeLeadersViewHolder. Each of first, second and third place has an avatar, a username and a
 * balance.
 */
package com.daldevo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class LeaderboardAdapter$TopThreeLeadersViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder's bind writes to every one of these fields, so each lookup must succeed here. A
   * missing id or a view of another type throws at this point with the quoted field name.
   */
  public LeaderboardAdapter$TopThreeLeadersViewHolder_ViewBinding(
      LeaderboardAdapter.TopThreeLeadersViewHolder target, View view) {
    // Ids follow a first, second and third prefix pattern. Each must be unique in the header
    // layout so that each place's views resolve to separate widgets.
    target.firstLeaderBalanceTextView =
        Utils.findRequiredViewAsType(view, R.id.first_leader_balance, "field 'firstLeaderBalanceTextView'",
            TextView.class);
    target.firstLeaderImageView =
        Utils.findRequiredViewAsType(view, R.id.first_leader_image_view, "field 'firstLeaderImageView'",
            ImageView.class);
    target.firstLeaderUsernameTextView =
        Utils.findRequiredViewAsType(view, R.id.first_leader_username, "field 'firstLeaderUsernameTextView'",
            TextView.class);
    target.secondLeaderBalanceTextView =
        Utils.findRequiredViewAsType(view, R.id.second_leader_balance, "field 'secondLeaderBalanceTextView'",
            TextView.class);
    target.secondLeaderImageView =
        Utils.findRequiredViewAsType(view, R.id.second_leader_image_view, "field 'secondLeaderImageView'",
            ImageView.class);
    target.secondLeaderUsernameTextView =
        Utils.findRequiredViewAsType(view, R.id.second_leader_username, "field 'secondLeaderUsernameTextView'",
            TextView.class);
    target.thirdLeaderBalanceTextView =
        Utils.findRequiredViewAsType(view, R.id.third_leader_balance, "field 'thirdLeaderBalanceTextView'",
            TextView.class);
    target.thirdLeaderImageView =
        Utils.findRequiredViewAsType(view, R.id.third_leader_image_view, "field 'thirdLeaderImageView'",
            ImageView.class);
    target.thirdLeaderUsernameTextView =
        Utils.findRequiredViewAsType(view, R.id.third_leader_username, "field 'thirdLeaderUsernameTextView'",
            TextView.class);
  }

  @Override
  public void unbind() {
  }
}
