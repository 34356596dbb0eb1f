/*
 * Butter Knife binding that looks up the required viewer_stats view, checks that it is a
 * ViewGroup, and stores it in the activity's viewerStatsContainer. A missing id or a wrong view
 * type makes binding fail. unbind leaves the field set.
 */
package com.daldevo.trivia;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.daldevo.hq.R;

/**
 * Binding class for {@link TriviaActivity}.
 */
public final class TriviaActivity_ViewBinding implements Unbinder {
  private TriviaActivity target;

  public TriviaActivity_ViewBinding(TriviaActivity target, View source) {
    this.target = target;

    target.viewerStatsContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewer_stats, "field 'viewerStatsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
