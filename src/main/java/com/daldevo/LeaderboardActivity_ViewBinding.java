/*
 * Binds and unbinds the seven view fields of LeaderboardActivity for ButterKnife. The constructor
 * looks up each view by id in the source view and stores it, typed, in the matching field. unbind
 * later sets every field back to null so the activity stops holding the views.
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

public final class LeaderboardActivity_ViewBinding implements Unbinder {
  private LeaderboardActivity target;

  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // goes into the error message.
    target.bgPatternImageView = Utils.findRequiredViewAsType(source, R.id.bg_pattern_image_view, "field 'bgPatternImageView'", ImageView.class);
    target.leaderboardProgressBar = Utils.findRequiredViewAsType(source, R.id.leaderboard_progress_bar, "field 'leaderboardProgressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.selfAvatarImageView = Utils.findRequiredViewAsType(source, R.id.self_avatar_image_view, "field 'selfAvatarImageView'", ImageView.class);
    target.selfBalanceTextView = Utils.findRequiredViewAsType(source, R.id.self_balance_text_view, "field 'selfBalanceTextView'", TextView.class);
    target.selfRankTextView = Utils.findRequiredViewAsType(source, R.id.self_rank_text_view, "field 'selfRankTextView'", TextView.class);
    target.selfUsernameTextView = Utils.findRequiredViewAsType(source, R.id.self_username_text_view, "field 'selfUsernameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // running twice.
    LeaderboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.bgPatternImageView = null;
    target.leaderboardProgressBar = null;
    target.recyclerView = null;
    target.selfAvatarImageView = null;
    target.selfBalanceTextView = null;
    target.selfRankTextView = null;
    target.selfUsernameTextView = null;
  }
}
