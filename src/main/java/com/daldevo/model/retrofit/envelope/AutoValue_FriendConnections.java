/*
 * Concrete FriendConnections built by the JSON adapter, made Parcelable by writing its three id
 * lists one after another.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FriendConnections extends $AutoValue_FriendConnections {

  AutoValue_FriendConnections(
      List<Long> friendIds,
      List<Long> incomingFriendRequestIds,
      List<Long> outgoingFriendRequestIds) {
    super(friendIds, incomingFriendRequestIds, outgoingFriendRequestIds);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters: createFromParcel reads the lists by position, so friendIds, then incoming,
    // then outgoing must match the constructor argument order there.
    dest.writeList(friendIds());
    dest.writeList(incomingFriendRequestIds());
    dest.writeList(outgoingFriendRequestIds());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_FriendConnections> CREATOR
      = new Parcelable.Creator<AutoValue_FriendConnections>() {
    @Override
    public AutoValue_FriendConnections createFromParcel(Parcel in) {
      return new AutoValue_FriendConnections(
          in.readArrayList(FriendConnections.class.getClassLoader()),
              in.readArrayList(FriendConnections.class.getClassLoader()),
              in.readArrayList(FriendConnections.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_FriendConnections[] newArray(int size) {
      return new AutoValue_FriendConnections[size];
    }
  };

}
