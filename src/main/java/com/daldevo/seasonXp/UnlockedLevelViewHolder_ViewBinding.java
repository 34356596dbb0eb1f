/*
 * Looks up twenty-two child views of a source View by resource id and assigns each to the matching
 * field of an UnlockedLevelViewHolder. The lookups cover images, text labels, a progress bar,
 * three share buttons and a container. unbind later sets every one of those fields back to null.
 * The binding holds the target only between construction and the first unbind. A second unbind
 * throws instead of silently doing nothing.
 */
package com.daldevo.seasonXp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class UnlockedLevelViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses this field as a flag to detect
   * repeat calls.
   */
  private UnlockedLevelViewHolder target;

  /**
   * Each lookup fails at once if its id is not found under source, so a layout missing any of
   * these ids makes construction throw. The quoted text names the field in that failure's message.
   * Assignments write straight into the holder's fields, so those fields must be accessible from
   * this package.
   */
  public UnlockedLevelViewHolder_ViewBinding(UnlockedLevelViewHolder target, View source) {
    this.target = target;

    // The typed lookup also checks the view's class, so a view of another type under this id fails
    // here, not later at a cast.
    target.avatarImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.backgroundImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    target.currentPointsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currentPointsTextView, "field 'currentPointsTextView'", TextView.class);
    target.facebookPointsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.facebookPointsTextView, "field 'facebookPointsTextView'", TextView.class);
    target.facebookShareCountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.facebookShareCountTextView, "field 'facebookShareCountTextView'", TextView.class);
    // Bound as a plain View like the container in the locked holder, so any view type with this id
    // is accepted.
    target.getPointsContainer = butterknife.internal.Utils.findRequiredView(source, R.id.getPointsContainer, "field 'getPointsContainer'");
    target.levelDetailsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levelDetailsTextView, "field 'levelDetailsTextView'", TextView.class);
    target.levelTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levelTitleTextView, "field 'levelTitleTextView'", TextView.class);
    // Expected to be a ProgressBar, unlike the surrounding fields, which are TextViews.
    target.levelProgressView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levelProgressView, "field 'levelProgressView'", ProgressBar.class);
    target.levelTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levelTextView, "field 'levelTextView'", TextView.class);
    target.pointsRangeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pointsRangeTextView, "field 'pointsRangeTextView'", TextView.class);
    target.pointsUntilNextLevelTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pointsUntilNextLevelTextView, "field 'pointsUntilNextLevelTextView'", TextView.class);
    target.referralPointsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.referralPointsTextView, "field 'referralPointsTextView'", TextView.class);
    target.referralShareCountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.referralShareCountTextView, "field 'referralShareCountTextView'", TextView.class);
    // The three share buttons are bound as Button, and each is paired with an ImageView icon and a
    // pair of text labels for points and share count.
    target.shareFacebookButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareFacebookButton, "field 'shareFacebookButton'", Button.class);
    target.shareFacebookPointsIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareFacebookPointsIcon, "field 'shareFacebookPointsIcon'", ImageView.class);
    target.shareReferralButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareReferralButton, "field 'shareReferralButton'", Button.class);
    target.shareReferralPointsIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareReferralPointsIcon, "field 'shareReferralPointsIcon'", ImageView.class);
    target.shareTwitterButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareTwitterButton, "field 'shareTwitterButton'", Button.class);
    target.shareTwitterPointsIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareTwitterPointsIcon, "field 'shareTwitterPointsIcon'", ImageView.class);
    target.twitterPointsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.twitterPointsTextView, "field 'twitterPointsTextView'", TextView.class);
    target.twitterShareCountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.twitterShareCountTextView, "field 'twitterShareCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local first, so the fields can be cleared through the local after
    // this.target is nulled.
    UnlockedLevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the views means any later unbind hits the check above and
    // throws.
    this.target = null;

    // Every bound field is released so the holder no longer refers to the views. Any use of these
    // fields after unbind reads null.
    target.avatarImageView = null;
    target.backgroundImageView = null;
    target.currentPointsTextView = null;
    target.facebookPointsTextView = null;
    target.facebookShareCountTextView = null;
    target.getPointsContainer = null;
    target.levelDetailsTextView = null;
    target.levelTitleTextView = null;
    target.levelProgressView = null;
    target.levelTextView = null;
    target.pointsRangeTextView = null;
    target.pointsUntilNextLevelTextView = null;
    target.referralPointsTextView = null;
    target.referralShareCountTextView = null;
    target.shareFacebookButton = null;
    target.shareFacebookPointsIcon = null;
    target.shareReferralButton = null;
    target.shareReferralPointsIcon = null;
    target.shareTwitterButton = null;
    target.shareTwitterPointsIcon = null;
    target.twitterPointsTextView = null;
    target.twitterShareCountTextView = null;
  }
}
