/*
 * Lets a NearbyUser cross a Parcel by pairing writeToParcel with CREATOR. createFromParcel reads a
 * long and then two strings, so the two methods must stay in step; reordering or adding a field on
 * one side only shifts every later read.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable NearbyUser: writes userId, avatarUrl and username in that order. */
final class AutoValue_NearbyUser extends $AutoValue_NearbyUser {

  public static final Parcelable.Creator<AutoValue_NearbyUser> CREATOR = new Parcelable.Creator<AutoValue_NearbyUser>() {
    @Override
    public AutoValue_NearbyUser createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each read lines up with the write in the same
      // position.
      return new AutoValue_NearbyUser(in.readLong(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_NearbyUser[] newArray(int size) {
      return new AutoValue_NearbyUser[size];
    }
  };

  AutoValue_NearbyUser(long userId, String avatarUrl, String username) {
    super(userId, avatarUrl, username);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(userId());
    dest.writeString(avatarUrl());
    dest.writeString(username());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
