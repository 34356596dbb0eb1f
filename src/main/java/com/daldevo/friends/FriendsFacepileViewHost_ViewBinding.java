/*
 * Assigns the facepile container, the three avatar ImageViews and the overflow count TextView from
 * views found under source. Each lookup throws, naming the field, when the id is absent or the
 * view has another type.
 */
package com.daldevo.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class FriendsFacepileViewHost_ViewBinding implements Unbinder {
  /**
   * Only writes into target; no reference to it is kept, and unbind has nothing to release.
   */
  public FriendsFacepileViewHost_ViewBinding(FriendsFacepileViewHost target, View source) {

    target.friendsContainer = Utils.findRequiredViewAsType(source, R.id.friends_facepile_container,
        "field 'friendsContainer'", ViewGroup.class);
    target.friendsAvatar1 = Utils.findRequiredViewAsType(source, R.id.friends_facepile_avatar_1,
        "field 'friendsAvatar1'", ImageView.class);
    target.friendsAvatar2 = Utils.findRequiredViewAsType(source, R.id.friends_facepile_avatar_2,
        "field 'friendsAvatar2'", ImageView.class);
    target.friendsAvatar3 = Utils.findRequiredViewAsType(source, R.id.friends_facepile_avatar_3,
        "field 'friendsAvatar3'", ImageView.class);
    target.friendsCountTextView = Utils.findRequiredViewAsType(source, R.id.friends_facepile_count,
        "field 'friendsCountTextView'", TextView.class);
  }

  @Override public void unbind() {
  }
}
