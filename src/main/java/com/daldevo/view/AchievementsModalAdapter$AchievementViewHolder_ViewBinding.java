/*
 * Butter Knife binding that fills an AchievementViewHolder's image, name and share button fields
 * from the item view. Each lookup is required and type-checked, so a missing id or a wrong view
 * class makes the binding fail.
 */
package com.daldevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class AchievementsModalAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps no reference to the holder, so unbind has nothing to release.
   */
  public AchievementsModalAdapter$AchievementViewHolder_ViewBinding(AchievementsModalAdapter.AchievementViewHolder target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.achievement_image, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.achievement_name, "field 'name'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.achievement_share_button, "field 'shareButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
