/*
 * Binds the two views InviteContactsActivity needs by looking up recycler_view and
 * swipe_refresh_layout in the given root and casting them; a missing or mistyped view makes
 * findRequiredViewAsType fail with the quoted field name.
 */
package com.daldevo.friends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class InviteContactsActivity_ViewBinding implements Unbinder {
  private InviteContactsActivity target;

  public InviteContactsActivity_ViewBinding(InviteContactsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Releases nothing; the bound views and the target stay assigned.
   */
  @Override
  public void unbind() {
  }
}
