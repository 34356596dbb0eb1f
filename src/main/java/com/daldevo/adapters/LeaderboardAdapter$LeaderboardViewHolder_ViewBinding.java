package com.daldevo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ViewFinder;

import butterknife.Unbinder;

import com.daldevo.hq.R;

/**
 * Fills the holder's four views by id from the inflated leader row. Each id must match a view of
 * the stated type in that layout.
 */
public final class LeaderboardAdapter$LeaderboardViewHolder_ViewBinding implements Unbinder {
  public LeaderboardAdapter$LeaderboardViewHolder_ViewBinding(
      LeaderboardAdapter.LeaderboardViewHolder target, View view) {
    target.avatarImageView =
        ViewFinder.findViewAsType(view, R.id.leaderboard_avatar_image_view, "field 'avatarImageView'", ImageView.class);
    target.balanceTextView =
        ViewFinder.findViewAsType(view, R.id.leaderboard_balance_text_view, "field 'balanceTextView'", TextView.class);
    target.rankTextView =
        ViewFinder.findViewAsType(view, R.id.leaderboard_rank_text_view, "field 'rankTextView'", TextView.class);
    target.usernameTextView =
        ViewFinder.findViewAsType(view, R.id.leaderboard_username_text_view, "field 'usernameTextView'", TextView.class);
  }
}
