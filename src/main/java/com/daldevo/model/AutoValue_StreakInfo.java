/*
 * Moves a current and target count pair across Android parcels. It writes two ints and reads them
 * back in the same fixed order.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StreakInfo extends $AutoValue_StreakInfo {
  AutoValue_StreakInfo(
      final int current,
      final int target) {
    super(current, target);
  }

  public static final Parcelable.Creator<AutoValue_StreakInfo> CREATOR = new Parcelable.Creator<AutoValue_StreakInfo>() {
    @Override
    public AutoValue_StreakInfo createFromParcel(Parcel in) {
      // The first int read becomes current and the second becomes target. This mirrors the
      // writeInt order in writeToParcel, so reordering one side means reordering the other.
      return new AutoValue_StreakInfo(
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_StreakInfo[] newArray(int size) {
      return new AutoValue_StreakInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(current());
    dest.writeInt(target());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
