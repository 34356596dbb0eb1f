/*
 * Holds the main screen's profile header views and updates them from user data. The constructor
 * injects dependencies, binds views, starts the background rotation and raises the friend-request
 * badge. Separate setters then fill the avatar, username, badge count, extra-life animation and
 * the shared achievements/rank panel. Badges and weekly rank share the same panel views, so
 * whichever setter runs last decides its title, count and click target.
 */
package com.daldevo.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.LeaderboardActivity;
import com.daldevo.achievements.AchievementsActivity;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.HQUser;
import com.daldevo.util.AnimationUtils;
import com.daldevo.util.StringUtils;

import javax.inject.Inject;

public class MainActivityViewHost {
  public final ViewGroup mainContainer;
  @BindView(R.id.balance) public TextView balanceTextView;
  @BindView(R.id.heart_text_view) public TextView heartTextView;
  @BindView(R.id.pending_friend_request_count_badge) public TextView pendingFriendRequestCountBadge;
  @BindView(R.id.text_view_username) TextView usernameTextView;
  @BindView(R.id.avatar) public ImageView avatarImageView;
  @BindView(R.id.bg_pattern_image_view) ImageView backgroundImageView;
  @BindView(R.id.achievement_count_text_view) TextView achievementCountTextView;
  @BindView(R.id.achievement_section_title) TextView achievementSectionTitleTextView;
  @BindView(R.id.achievements_container) ViewGroup achievementsContainerView;
  @BindView(R.id.balance_loading_indicator) public ProgressBar balanceLoadingIndicator;
  @BindView(R.id.extra_life_container) public ViewGroup extraLifeContainer;
  @BindView(R.id.balance_container) public ViewGroup balanceViewGroup;
  @BindView(R.id.debug_env_text_view) public TextView debugChannelTextView;
  @BindView(R.id.friends_button) Button friendsButton;
  /**
   * Resolved color value, set during binding rather than through a view lookup.
   */
  @BindColor(R.color.hq_red) int redColor;

  /**
   * Filled by UserObjectGraph injection in the constructor, before any views are bound.
   */
  @Inject UserConfigRepository userConfigRepository;

  /**
   * Order matters: bind must come before the animation and elevation calls, which dereference
   * bound fields.
   */
  public MainActivityViewHost(ViewGroup view) {
    mainContainer = view;
    UserObjectGraph.get().inject(this);
    ButterKnife.bind(this, mainContainer);
    AnimationUtils.INSTANCE.centeredRotationAnim(backgroundImageView).start();
    // The maximum elevation draws the badge above any sibling with a lower elevation.
    pendingFriendRequestCountBadge.setElevation(Float.MAX_VALUE);
  }

  /**
   * The notification argument is ignored; each call replays the scale animation on the heart text.
   */
  public void rewardExtraLife(RxNotification notification) {
    heartTextView.startAnimation(AnimationUtils.INSTANCE.scaleAnim());
  }

  /**
   * Points the shared panel at achievements; calling setWeelyRank afterwards overwrites title,
   * count and click target.
   */
  public void setAchievementsEnabled(HQUser user) {
    achievementSectionTitleTextView.setText(R.string.Badges);
    achievementCountTextView.setText(String.valueOf(user.achievementCount()));
    achievementsContainerView.setOnClickListener(
            v -> AchievementsActivity.start(v.getContext()));
  }

  /**
   * Only positive counts show the badge: 3 displays "3", while 0 or a negative value hides it with
   * GONE.
   */
  public void setPendingRequestBadgeCount(int badgeUpdate) {
    if (badgeUpdate > 0) {
      pendingFriendRequestCountBadge.setVisibility(View.VISIBLE);
      pendingFriendRequestCountBadge.setText(String.valueOf(badgeUpdate));
    } else {
      pendingFriendRequestCountBadge.setVisibility(View.GONE);
    }
  }

  /**
   * A null or empty URL shows the bundled default avatar instead of calling Picasso.
   */
  public void setUserAvatar(HQUser user) {
    final String avatarUrl = user.avatarUrl();
    if (StringUtils.isNonEmpty(avatarUrl)) {
      AppObjectGraph.get().getPicasso().load(avatarUrl).into(avatarImageView);
    } else {
      avatarImageView.setImageResource(R.drawable.default_avatar);
    }
  }

  public void setUsername(String formattedName) {
    usernameTextView.setText(formattedName);
  }

  /**
   * Same panel views as setAchievementsEnabled, but showing the leaderboard's formatted rank and
   * opening LeaderboardActivity on click.
   */
  @Deprecated
  public void setWeelyRank(HQUser user) {
    achievementCountTextView.setText(user.leaderboard().formattedRank());
    achievementSectionTitleTextView.setText(R.string.Weekly_rank);
    achievementsContainerView.setOnClickListener(
            v -> LeaderboardActivity.start(v.getContext()));
  }
}
