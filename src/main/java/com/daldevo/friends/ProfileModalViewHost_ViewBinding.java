package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import s1.c;

/**
 * Ids pair with ProfileModalViewHost fields. The source is the inflated modal_profile view, so
 * each id must belong to that layout. The quoted strings name the fields and change with them.
 */
public final class ProfileModalViewHost_ViewBinding implements Unbinder {
  public ProfileModalViewHost_ViewBinding(ProfileModalViewHost target, View source) {
    target.avatar = c.c(source, R.id.modal_profile_avatar, "field 'avatar'", ImageView.class);
    target.closeView = c.c(source, R.id.modal_profile_close_view, "field 'closeView'", ViewGroup.class);
    target.balanceTextView = c.c(source, R.id.modal_profile_balance, "field 'balanceTextView'", TextView.class);
    target.friendRequestButton = c.c(source, R.id.modal_profile_button, "field 'friendRequestButton'", Button.class);
    target.gamesTextView = c.c(source, R.id.modal_profile_games, "field 'gamesTextView'", TextView.class);
    target.highScoreTextView = c.c(source, R.id.modal_profile_high_score, "field 'highScoreTextView'", TextView.class);
    target.modalMenuView = c.c(source, R.id.modal_profile_menu_view, "field 'modalMenuView'", ViewGroup.class);
    target.statsViewGroup = c.c(source, R.id.modal_profile_stats, "field 'statsViewGroup'", ViewGroup.class);
    target.username = c.c(source, R.id.modal_profile_username, "field 'username'", TextView.class);
    target.winsTextView = c.c(source, R.id.modal_profile_wins, "field 'winsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
