/*
 * Flattens the next-show label, a pair of strings, into a Parcel and rebuilds it, label first and
 * time second. createFromParcel passes the strings to the constructor in the order writeToParcel
 * wrote them, so swapping either side would silently exchange the two values.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BroadcastSchedule_Upcoming_NextShowLabel extends $AutoValue_BroadcastSchedule_Upcoming_NextShowLabel {

  public static final Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming_NextShowLabel> CREATOR = new Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming_NextShowLabel>() {
    @Override
    public AutoValue_BroadcastSchedule_Upcoming_NextShowLabel createFromParcel(Parcel in) {
      return new AutoValue_BroadcastSchedule_Upcoming_NextShowLabel(
        in.readString(),
        in.readString());
    }

    @Override
    public AutoValue_BroadcastSchedule_Upcoming_NextShowLabel[] newArray(int size) {
      return new AutoValue_BroadcastSchedule_Upcoming_NextShowLabel[size];
    }
  };

  AutoValue_BroadcastSchedule_Upcoming_NextShowLabel(
      String label,
      String time) {
    super(label, time);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null string is allowed here, because Parcel records a null marker and readString returns
    // null for it.
    dest.writeString(label());
    dest.writeString(time());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
