/*
 * Input calls from the nearby screen, plus friend-action clicks from rows.
 */
package com.daldevo.nearby;

public interface NearbyView extends NearbyUserViewHolder.FriendActionListener {
  void setRefreshing(boolean visible);
  void setLocationEnabled(boolean visible);
  void onStop();
}
