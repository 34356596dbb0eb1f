/*
 * Looks up the activity's RecyclerView and SwipeRefreshLayout under source and assigns them to its
 * fields. Either lookup throws, naming the field, if the id is missing or the view has another
 * type.
 */
package com.daldevo.friends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class FriendRequestsActivity_ViewBinding implements Unbinder {
  /**
   * Kept from construction onward; unbind does not clear it or the bound fields.
   */
  private FriendRequestsActivity target;

  public FriendRequestsActivity_ViewBinding(FriendRequestsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
        "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
  }
}
