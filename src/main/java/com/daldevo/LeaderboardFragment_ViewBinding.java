/*
 * Fills the fields of a LeaderboardFragment from its inflated view, so that the fragment can use
 * its list, progress bar and own-row views without looking them up itself. The constructor sets
 * all six fields in one pass when given the fragment and the view. unbind is the Unbinder hook
 * that ButterKnife callers invoke when the view goes away.
 */
package com.daldevo;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

/** ButterKnife binding of LeaderboardFragment's @BindView fields (the Kotlin fragment had none checked in). */
public final class LeaderboardFragment_ViewBinding implements Unbinder {
  /**
   * ButterKnife's findRequiredViewAsType looks up each id in source and casts the view to the
   * given class. A missing id throws at once, with the quoted field name in its message, so layout
   * and fields must be changed together.
   */
  public LeaderboardFragment_ViewBinding(LeaderboardFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.selfAvatarImageView = Utils.findRequiredViewAsType(source, R.id.self_avatar_image_view, "field 'selfAvatarImageView'", ImageView.class);
    target.selfUsernameTextView = Utils.findRequiredViewAsType(source, R.id.self_username_text_view, "field 'selfUsernameTextView'", TextView.class);
    target.selfRankTextView = Utils.findRequiredViewAsType(source, R.id.self_rank_text_view, "field 'selfRankTextView'", TextView.class);
    target.selfBalanceTextView = Utils.findRequiredViewAsType(source, R.id.self_balance_text_view, "field 'selfBalanceTextView'", TextView.class);
    target.leaderboardProgressBar = Utils.findRequiredViewAsType(source, R.id.leaderboard_progress_bar, "field 'leaderboardProgressBar'", ProgressBar.class);
  }

  /**
   * Clears nothing: the fields keep their views after unbind.
   */
  @Override
  public void unbind() {}
}
