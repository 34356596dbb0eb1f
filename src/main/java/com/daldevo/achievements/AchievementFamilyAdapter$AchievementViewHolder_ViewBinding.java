/*
 * Looks up every view of an achievement list cell by id and assigns it to the matching view holder
 * field.
 */
package com.daldevo.achievements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class AchievementFamilyAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
  public AchievementFamilyAdapter$AchievementViewHolder_ViewBinding(
      AchievementFamilyAdapter.AchievementViewHolder target, View source) {
    // Each lookup throws, naming the field, if the layout lacks the id or the view there has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.achievement_image, "field 'imageView'", ImageView.class);
    target.completeTextView = Utils.findRequiredViewAsType(source, R.id.achievement_complete, "field 'completeTextView'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.achievement_name, "field 'name'", TextView.class);
    target.ribbonContainer = Utils.findRequiredViewAsType(source, R.id.achievement_ribbon_container, "field 'ribbonContainer'", ViewGroup.class);
    target.ribbonCount = Utils.findRequiredViewAsType(source, R.id.achievement_ribbon_count, "field 'ribbonCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.achievement_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * No references to the target are kept here, so there is nothing to clear on unbind.
   */
  @Override
  public void unbind() {
  }
}
