/*
 * Looks up the four row views of a LeaderboardViewHolder by id in the inflated view and stores
 * each one, cast to its widget type, in the holder's fields.
 */
package com.daldevo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class LeaderboardAdapter$LeaderboardViewHolder_ViewBinding implements Unbinder {
  /**
   * If the layout lacks one of these ids or the view has another type, the lookup throws with the
   * quoted field name, so the row layout must keep all four ids.
   */
  public LeaderboardAdapter$LeaderboardViewHolder_ViewBinding(
      LeaderboardAdapter.LeaderboardViewHolder target, View view) {
    target.avatarImageView =
        Utils.findRequiredViewAsType(view, R.id.leaderboard_avatar_image_view, "field 'avatarImageView'", ImageView.class);
    target.balanceTextView =
        Utils.findRequiredViewAsType(view, R.id.leaderboard_balance_text_view, "field 'balanceTextView'", TextView.class);
    target.rankTextView =
        Utils.findRequiredViewAsType(view, R.id.leaderboard_rank_text_view, "field 'rankTextView'", TextView.class);
    target.usernameTextView =
        Utils.findRequiredViewAsType(view, R.id.leaderboard_username_text_view, "field 'usernameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
