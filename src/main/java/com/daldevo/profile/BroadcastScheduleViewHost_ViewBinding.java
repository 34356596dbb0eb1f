/*
 * Wires a BroadcastScheduleViewHost to its layout. The constructor looks up the four views by id
 * and stores them in the host's fields. unbind later clears both the host reference and those
 * fields so the host no longer holds the views.
 */
package com.daldevo.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class BroadcastScheduleViewHost_ViewBinding implements Unbinder {
  private BroadcastScheduleViewHost target;

  public BroadcastScheduleViewHost_ViewBinding(BroadcastScheduleViewHost target, View source) {
    this.target = target;

    // A required lookup: a missing id or a widget of another type fails here instead of leaving a
    // null field.
    target.watchButton = Utils.findRequiredViewAsType(source, R.id.watch_button, "field 'watchButton'", Button.class);
    target.nextGameLabel = Utils.findRequiredViewAsType(source, R.id.next_game_label, "field 'nextGameLabel'", TextView.class);
    target.nextTimeLabel = Utils.findRequiredViewAsType(source, R.id.next_time_label, "field 'nextTimeLabel'", TextView.class);
    target.prizeAmountLabel = Utils.findRequiredViewAsType(source, R.id.prize_amount_label, "field 'prizeAmountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastScheduleViewHost target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the host's own container and strings stay set.
    target.watchButton = null;
    target.nextGameLabel = null;
    target.nextTimeLabel = null;
    target.prizeAmountLabel = null;
  }
}
