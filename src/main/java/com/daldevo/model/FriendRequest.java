/*
 * A parcelable, Gson-mapped friend request linking the requesting user, the requested user and its
 * status.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class FriendRequest implements Parcelable {
  public abstract PartialUser requestingUser();
  public abstract PartialUser requestedUser();
  public abstract FriendStatus status();

  public abstract static class Builder {
  }
}
