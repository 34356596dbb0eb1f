/*
 * Parcelable form of an achievement family: writeToParcel writes the achievements list and then
 * the name, and CREATOR reads them back in that same order to rebuild the object, so the two sides
 * must change together.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AchievementList_AchievementFamily extends $AutoValue_AchievementList_AchievementFamily {

  public static final Parcelable.Creator<AutoValue_AchievementList_AchievementFamily> CREATOR =
      new Parcelable.Creator<AutoValue_AchievementList_AchievementFamily>() {

        @Override
        public AutoValue_AchievementList_AchievementFamily createFromParcel(Parcel in) {
          return new AutoValue_AchievementList_AchievementFamily(
              in.readArrayList(AchievementList.AchievementFamily.class.getClassLoader()),
              in.readString());
        }

        @Override
        public AutoValue_AchievementList_AchievementFamily[] newArray(int size) {
          return new AutoValue_AchievementList_AchievementFamily[size];
        }
      };

  AutoValue_AchievementList_AchievementFamily(
      List<Achievement> achievements,
      String name) {
    super(achievements, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(achievements());
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled contents carry no file descriptors.
    return 0;
  }

}
