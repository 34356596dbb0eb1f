package com.daldevo.model.retrofit;

import com.daldevo.libs.AutoGson;

/** How many friend requests wait for the user. */
@AutoGson
public abstract class PendingFriendRequestCountResponse {
  public abstract int count();

  /** The same count, under the getter name the main screen reads. */
  public int getCount() {
    return count();
  }
}
