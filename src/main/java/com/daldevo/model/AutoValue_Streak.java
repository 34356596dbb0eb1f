/*
 * Carries a current and target count plus a status string across Android parcels. The write method
 * and CREATOR have to handle the fields in the same order, because a Parcel is read back strictly
 * in sequence.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Streak extends $AutoValue_Streak {
  AutoValue_Streak(
      final int current,
      final int target,
      final String status) {
    super(current, target, status);
  }

  public static final Parcelable.Creator<AutoValue_Streak> CREATOR = new Parcelable.Creator<AutoValue_Streak>() {
    @Override
    public AutoValue_Streak createFromParcel(Parcel in) {
      // The read order, int, int, string, matches writeToParcel. Swapping either side would put
      // target into current and leave the two ints misassigned.
      return new AutoValue_Streak(
          in.readInt(),
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Streak[] newArray(int size) {
      return new AutoValue_Streak[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(current());
    dest.writeInt(target());
    dest.writeString(status());
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel carries no file descriptors.
    return 0;
  }
}
