/*
 * Sends a viewer's avatar URL, user id, username and viewer state through Android parcels. The
 * avatar URL may be null, so it travels behind a flag; the other fields are written as they are.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewerUpdateUser extends $AutoValue_ViewerUpdateUser {
  AutoValue_ViewerUpdateUser(
      final String avatarUrl,
      final long userId,
      final String username,
      final String viewerState) {
    super(avatarUrl, userId, username, viewerState);
  }

  public static final Parcelable.Creator<AutoValue_ViewerUpdateUser> CREATOR = new Parcelable.Creator<AutoValue_ViewerUpdateUser>() {
    @Override
    public AutoValue_ViewerUpdateUser createFromParcel(Parcel in) {
      return new AutoValue_ViewerUpdateUser(
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_ViewerUpdateUser[] newArray(int size) {
      return new AutoValue_ViewerUpdateUser[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 1 alone for a null avatar, or 0 followed by the string. createFromParcel reads the
    // same flag to decide whether to read one.
    if (avatarUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatarUrl());
    }
    dest.writeLong(userId());
    dest.writeString(username());
    dest.writeString(viewerState());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
