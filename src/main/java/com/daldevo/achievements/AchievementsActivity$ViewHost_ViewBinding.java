/*
 * Binds the achievements screen's list, earned-count text, toolbar and header container by id into
 * the ViewHost fields, throwing when a required view is missing or has the wrong type.
 */
package com.daldevo.achievements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class AchievementsActivity$ViewHost_ViewBinding implements Unbinder {
  public AchievementsActivity$ViewHost_ViewBinding(AchievementsActivity.ViewHost target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.achievements_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.earnedAchievementCount = Utils.findRequiredViewAsType(source, R.id.earned_achievement_count, "field 'earnedAchievementCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.achievements_toolbar, "field 'toolbar'", Toolbar.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.achievement_count_header_container, "field 'headerContainer'", ViewGroup.class);
  }

  /**
   * The binding keeps no references, so unbind has nothing to release.
   */
  @Override
  public void unbind() {
  }
}
