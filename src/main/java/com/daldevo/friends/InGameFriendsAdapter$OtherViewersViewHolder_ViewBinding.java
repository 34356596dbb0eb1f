/*
 * Binds the avatar image and username text of an other-viewer row into its holder when the holder
 * is built. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.daldevo.friends;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class InGameFriendsAdapter$OtherViewersViewHolder_ViewBinding implements Unbinder {
  private InGameFriendsAdapter.OtherViewersViewHolder target;

  @UiThread
  public InGameFriendsAdapter$OtherViewersViewHolder_ViewBinding(InGameFriendsAdapter.OtherViewersViewHolder target,
      View source) {
    this.target = target;

    // Uses the avatar and username ids, not the search_result ids of the active-friend row, so the
    // two holders expect different layouts.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InGameFriendsAdapter.OtherViewersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.usernameTextView = null;
  }
}
