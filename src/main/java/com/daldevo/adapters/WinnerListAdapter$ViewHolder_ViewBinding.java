package com.daldevo.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up the four winner row views by id and stores them in a ViewHolder's fields. unbind clears
 * those fields again and can run only once per binding.
 */
public final class WinnerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WinnerListAdapter.ViewHolder target;

  @UiThread
  public WinnerListAdapter$ViewHolder_ViewBinding(WinnerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the view with that id is missing or is not of the given class. The
    // quoted field name is used in that error message.
    target.winnerContainer = Utils.findRequiredViewAsType(source, R.id.winner_view, "field 'winnerContainer'", LinearLayout.class);
    target.winnerName = Utils.findRequiredViewAsType(source, R.id.winner_name, "field 'winnerName'", TextView.class);
    target.winnerPrize = Utils.findRequiredViewAsType(source, R.id.winner_prize, "field 'winnerPrize'", TextView.class);
    target.winnerAvatar = Utils.findRequiredViewAsType(source, R.id.winner_avatar, "field 'winnerAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winnerContainer = null;
    target.winnerName = null;
    target.winnerPrize = null;
    target.winnerAvatar = null;
  }
}
