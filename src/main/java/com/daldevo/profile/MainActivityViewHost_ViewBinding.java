/*
 * Connects a MainActivityViewHost to its layout. The constructor finds fourteen views by id, casts
 * each to its field type and assigns it, then resolves the red color from the source view's
 * context. unbind drops the host reference and nulls every view field, and it can succeed only
 * once per binding.
 */
package com.daldevo.profile;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class MainActivityViewHost_ViewBinding implements Unbinder {
  private MainActivityViewHost target;

  /**
   * Each lookup is required: a missing id or a mismatched widget type fails during construction. A
   * partially bound host is never returned.
   */
  public MainActivityViewHost_ViewBinding(MainActivityViewHost target, View source) {
    this.target = target;

    target.achievementsContainerView = Utils.findRequiredViewAsType(source, R.id.achievements_container, "field 'achievementsContainerView'", ViewGroup.class);
    target.balanceViewGroup = Utils.findRequiredViewAsType(source, R.id.balance_container, "field 'balanceViewGroup'", ViewGroup.class);
    target.balanceLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.balance_loading_indicator, "field 'balanceLoadingIndicator'", ProgressBar.class);
    target.extraLifeContainer = Utils.findRequiredViewAsType(source, R.id.extra_life_container, "field 'extraLifeContainer'", ViewGroup.class);
    target.friendsButton = Utils.findRequiredViewAsType(source, R.id.friends_button, "field 'friendsButton'", Button.class);
    target.heartTextView = Utils.findRequiredViewAsType(source, R.id.heart_text_view, "field 'heartTextView'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.bg_pattern_image_view, "field 'backgroundImageView'", ImageView.class);
    target.achievementCountTextView = Utils.findRequiredViewAsType(source, R.id.achievement_count_text_view, "field 'achievementCountTextView'", TextView.class);
    target.achievementSectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.achievement_section_title, "field 'achievementSectionTitleTextView'", TextView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTextView'", TextView.class);
    target.debugChannelTextView = Utils.findRequiredViewAsType(source, R.id.debug_env_text_view, "field 'debugChannelTextView'", TextView.class);
    target.pendingFriendRequestCountBadge = Utils.findRequiredViewAsType(source, R.id.pending_friend_request_count_badge, "field 'pendingFriendRequestCountBadge'", TextView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_username, "field 'usernameTextView'", TextView.class);
    // ContextCompat resolves the color against the source view's theme and context, not the
    // host's.
    target.redColor = ContextCompat.getColor(source.getContext(), R.color.hq_red);
  }

  @Override
  public void unbind() {
    MainActivityViewHost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled. redColor is a primitive and mainContainer is final, so both
    // keep their values.
    target.achievementsContainerView = null;
    target.balanceViewGroup = null;
    target.balanceLoadingIndicator = null;
    target.extraLifeContainer = null;
    target.friendsButton = null;
    target.heartTextView = null;
    target.avatarImageView = null;
    target.backgroundImageView = null;
    target.achievementCountTextView = null;
    target.achievementSectionTitleTextView = null;
    target.balanceTextView = null;
    target.debugChannelTextView = null;
    target.pendingFriendRequestCountBadge = null;
    target.usernameTextView = null;
  }
}
