/*
 * Binds an ActiveFriendsViewHolder to its layout by looking up the avatar image, username text,
 * viewer state view and wave button by id in the given root view. It also reads the white_alpha_20
 * color from that view's context.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class ActiveFriendsViewHolder_ViewBinding implements Unbinder {
  /**
   * The body is empty, so the target's view fields stay set after unbind.
   */
  @Override public void unbind() {
  }

  public ActiveFriendsViewHolder_ViewBinding(ActiveFriendsViewHolder target, View source) {
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.search_result_avatar, "field 'avatarImageView'", ImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.search_result_username, "field 'usernameTextView'", TextView.class);
    target.viewerState = Utils.findRequiredView(source, R.id.viewer_state, "field 'viewerState'");
    target.waveButton = Utils.findRequiredViewAsType(source, R.id.wave_button, "field 'waveButton'", TextView.class);
    target.whiteAlpha20Color = ContextCompat.getColor(source.getContext(), R.color.white_alpha_20);
  }
}
