/*
 * Flattens the opt-in key and value strings into a Parcel and rebuilds the value from them. The
 * key is always written and read first, and the value second, so both methods must keep the same
 * order or the two fields trade places.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BroadcastSchedule_Upcoming_OptIn extends $AutoValue_BroadcastSchedule_Upcoming_OptIn {

  public static final Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming_OptIn> CREATOR = new Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming_OptIn>() {
    @Override
    public AutoValue_BroadcastSchedule_Upcoming_OptIn createFromParcel(Parcel in) {
      return new AutoValue_BroadcastSchedule_Upcoming_OptIn(
        in.readString(),
        in.readString());
    }

    @Override
    public AutoValue_BroadcastSchedule_Upcoming_OptIn[] newArray(int size) {
      return new AutoValue_BroadcastSchedule_Upcoming_OptIn[size];
    }
  };

  AutoValue_BroadcastSchedule_Upcoming_OptIn(
      String key,
      String value) {
    super(key, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Null key or value strings survive the round trip as null.
    dest.writeString(key());
    dest.writeString(value());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
