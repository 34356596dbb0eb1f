/*
 * Looks up a winner row's container, name, prize and circular avatar views by id in the inflated
 * view and stores them in a TriviaWinnerListAdapter.ViewHolder.
 */
package com.daldevo.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TriviaWinnerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * bind reads the container's layout params, so the container must exist. Any missing id or
   * mismatched view type throws here with the quoted field name.
   */
  public TriviaWinnerListAdapter$ViewHolder_ViewBinding(TriviaWinnerListAdapter.ViewHolder target, View view) {
    target.winnerContainer =
        Utils.findRequiredViewAsType(view, R.id.winner_view, "field 'winnerContainer'", LinearLayout.class);
    target.winnerName =
        Utils.findRequiredViewAsType(view, R.id.winner_name, "field 'winnerName'", TextView.class);
    target.winnerPrize =
        Utils.findRequiredViewAsType(view, R.id.winner_prize, "field 'winnerPrize'", TextView.class);
    target.winnerAvatar =
        Utils.findRequiredViewAsType(view, R.id.winner_avatar, "field 'winnerAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
  }
}
