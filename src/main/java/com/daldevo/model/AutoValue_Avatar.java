/*
 * Parcelable form of Avatar. writeToParcel writes userId, created, avatarUrl and username in that
 * order, and CREATOR reads them back in the same order to rebuild the value.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Avatar extends $AutoValue_Avatar {

  public static final Parcelable.Creator<AutoValue_Avatar> CREATOR = new Parcelable.Creator<AutoValue_Avatar>() {
    @Override
    public AutoValue_Avatar createFromParcel(Parcel in) {
      // Reads must follow writeToParcel's order exactly. The Date goes through Java serialization
      // and is cast back on the way out.
      return new AutoValue_Avatar(
          in.readLong(),
          (java.util.Date) in.readSerializable(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Avatar[] newArray(int size) {
      return new AutoValue_Avatar[size];
    }
  };

  AutoValue_Avatar(
      final long userId,
      final java.util.Date created,
      final String avatarUrl,
      final String username) {
    super(userId, created, avatarUrl, username);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(userId());
    dest.writeSerializable(created());
    dest.writeString(avatarUrl());
    dest.writeString(username());
  }

  @Override public int describeContents() {
    return 0;
  }
}
