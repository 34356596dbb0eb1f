/*
 * Connects an ExtraLivesActivity.ViewHost to its inflated layout. The constructor looks up each
 * view by id in the source view, checks its type and stores it into the host's field, then
 * resolves one color. Later, unbind drops the view references. ButterKnife.bind in ViewHost
 * reaches this class by its name, so the ids and field names here must stay in step with the
 * annotations there.
 */
package com.daldevo.about;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class ExtraLivesActivity$ViewHost_ViewBinding implements Unbinder {
  private ExtraLivesActivity.ViewHost target;

  public ExtraLivesActivity$ViewHost_ViewBinding(ExtraLivesActivity.ViewHost target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source. The AsType variants below also check the view's class, so a layout change that swaps
    // a widget type fails here at bind time.
    target.heartBgImageView = Utils.findRequiredView(source, R.id.get_more_lives_heart_bg_image_view, "field 'heartBgImageView'");
    target.heartImageView = Utils.findRequiredViewAsType(source, R.id.get_more_lives_heart_image_view, "field 'heartImageView'", ImageView.class);
    target.livesTextView = Utils.findRequiredViewAsType(source, R.id.lives, "field 'livesTextView'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", Button.class);
    target.streakDividerContainer = Utils.findRequiredViewAsType(source, R.id.streak_divider_container, "field 'streakDividerContainer'", LinearLayout.class);
    target.streakProgressBar = Utils.findRequiredViewAsType(source, R.id.streak_progress_bar, "field 'streakProgressBar'", ProgressBar.class);
    target.streakTextView = Utils.findRequiredViewAsType(source, R.id.streak_text_view, "field 'streakTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.extra_lives_toolbar, "field 'toolbar'", Toolbar.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username_text_view, "field 'usernameTextView'", TextView.class);

    Context context = source.getContext();
    // The color is read once from the source view's context and stored as a plain int, so unbind
    // leaves it in place.
    target.whiteAlpha20 = ContextCompat.getColor(context, R.color.white_alpha_20);
  }

  @Override
  public void unbind() {
    ExtraLivesActivity.ViewHost target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartBgImageView = null;
    target.heartImageView = null;
    target.livesTextView = null;
    target.shareButton = null;
    target.streakDividerContainer = null;
    target.streakProgressBar = null;
    target.streakTextView = null;
    target.toolbar = null;
    target.usernameTextView = null;
  }
}
