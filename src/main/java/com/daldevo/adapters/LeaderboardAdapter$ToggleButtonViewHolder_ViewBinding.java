/*
 * Stores the two period buttons of a ToggleButtonViewHolder in its fields, after finding them by
 * id in the inflated view, before the holder's constructor attaches click listeners to them.
 */
package com.daldevo.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class LeaderboardAdapter$ToggleButtonViewHolder_ViewBinding implements Unbinder {
  public LeaderboardAdapter$ToggleButtonViewHolder_ViewBinding(LeaderboardAdapter.ToggleButtonViewHolder target,
      View view) {
    target.allTimeButton = Utils.findRequiredViewAsType(view, R.id.all_time_button, "field 'allTimeButton'", Button.class);
    target.thisWeekButton =
        Utils.findRequiredViewAsType(view, R.id.this_week_button, "field 'thisWeekButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
