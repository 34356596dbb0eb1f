/*
 * Assigns ProfileModalViewHost's ten views by id, casting each and failing with the quoted field
 * name when a view is missing or has another type. The source passed in must be the inflated modal
 * layout, since every id is looked up beneath it.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class ProfileModalViewHost_ViewBinding implements Unbinder {
  /**
   * These direct writes need the target's fields to be non-private and non-final, which constrains
   * how ProfileModalViewHost may declare them.
   */
  public ProfileModalViewHost_ViewBinding(ProfileModalViewHost target, View source) {
    target.avatar = Utils.findRequiredViewAsType(source, R.id.modal_profile_avatar, "field 'avatar'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.modal_profile_close_view, "field 'closeView'", ViewGroup.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.modal_profile_balance, "field 'balanceTextView'", TextView.class);
    target.friendRequestButton = Utils.findRequiredViewAsType(source, R.id.modal_profile_button, "field 'friendRequestButton'", Button.class);
    target.gamesTextView = Utils.findRequiredViewAsType(source, R.id.modal_profile_games, "field 'gamesTextView'", TextView.class);
    target.highScoreTextView = Utils.findRequiredViewAsType(source, R.id.modal_profile_high_score, "field 'highScoreTextView'", TextView.class);
    target.modalMenuView = Utils.findRequiredViewAsType(source, R.id.modal_profile_menu_view, "field 'modalMenuView'", ViewGroup.class);
    target.statsViewGroup = Utils.findRequiredViewAsType(source, R.id.modal_profile_stats, "field 'statsViewGroup'", ViewGroup.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.modal_profile_username, "field 'username'", TextView.class);
    target.winsTextView = Utils.findRequiredViewAsType(source, R.id.modal_profile_wins, "field 'winsTextView'", TextView.class);
  }

  /**
   * Holds no reference, so unbind has nothing to clear and the views stay assigned.
   */
  @Override
  public void unbind() {
  }
}
