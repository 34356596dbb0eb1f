/*
 * Wires three views from a source View into a LockedLevelViewHolder's fields and clears them on
 * unbind. The constructor looks each view up by resource id and fails if any is missing or, for
 * the two TextViews, of the wrong type. Unbind works once, because it drops the target and throws
 * on a second call.
 */
package com.daldevo.seasonXp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class LockedLevelViewHolder_ViewBinding implements Unbinder {
  private LockedLevelViewHolder target;

  public LockedLevelViewHolder_ViewBinding(LockedLevelViewHolder target, View source) {
    this.target = target;

    // Bound as a plain View, so only its presence is checked, not its type.
    target.bottomConnectionView = butterknife.internal.Utils.findRequiredView(source, R.id.bottomConnectionView, "field 'bottomConnectionView'");
    target.points = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levels_locked_points, "field 'points'", TextView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.levels_locked_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LockedLevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomConnectionView = null;
    target.points = null;
    target.title = null;
  }
}
