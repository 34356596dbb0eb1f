/*
 * Makes the upcoming-broadcast value parcelable by writing its two nested parcelable values, the
 * next-show label and then the opt-in, into a Parcel and rebuilding the value from them. The
 * Creator reads in exactly the order writeToParcel writes, so the two sequences must always change
 * together.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BroadcastSchedule_Upcoming extends $AutoValue_BroadcastSchedule_Upcoming {

  public static final Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming> CREATOR = new Parcelable.Creator<AutoValue_BroadcastSchedule_Upcoming>() {
    @Override
    public AutoValue_BroadcastSchedule_Upcoming createFromParcel(Parcel in) {
      return new AutoValue_BroadcastSchedule_Upcoming(
        (NextShowLabel) in.readParcelable(BroadcastSchedule.Upcoming.class.getClassLoader()),
        (OptIn) in.readParcelable(BroadcastSchedule.Upcoming.class.getClassLoader()));
    }

    @Override
    public AutoValue_BroadcastSchedule_Upcoming[] newArray(int size) {
      return new AutoValue_BroadcastSchedule_Upcoming[size];
    }
  };

  AutoValue_BroadcastSchedule_Upcoming(
      NextShowLabel nextShowLabel,
      OptIn optIn) {
    super(nextShowLabel, optIn);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(nextShowLabel(), flags);
    dest.writeParcelable(optIn(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
