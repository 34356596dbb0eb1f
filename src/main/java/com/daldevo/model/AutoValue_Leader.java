/*
 * Parcelable form of Leader. It writes avatarUrl, total, userId, username and wins, and CREATOR
 * reads them back in the same order.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Leader extends $AutoValue_Leader {

  public static final Parcelable.Creator<AutoValue_Leader> CREATOR = new Parcelable.Creator<AutoValue_Leader>() {
    @Override
    public AutoValue_Leader createFromParcel(Parcel in) {
      return new AutoValue_Leader(
          in.readInt() == 0 ? in.readString() : null  ,
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readLong());
    }

    @Override
    public AutoValue_Leader[] newArray(int size) {
      return new AutoValue_Leader[size];
    }
  };

  AutoValue_Leader(
      final String avatarUrl,
      final String total,
      final long userId,
      final String username,
      final long wins) {
    super(avatarUrl, total, userId, username, wins);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Only avatarUrl gets a presence flag. A null URL writes just 1; otherwise 0 is written and
    // then the string, and createFromParcel mirrors this.
    if (avatarUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatarUrl());
    }
    dest.writeString(total());
    dest.writeLong(userId());
    dest.writeString(username());
    dest.writeLong(wins());
  }

  @Override public int describeContents() {
    return 0;
  }
}
