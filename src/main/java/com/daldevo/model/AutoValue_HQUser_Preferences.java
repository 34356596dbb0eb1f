/*
 * Lets HQUser.Preferences travel in a Parcel as a single int holding its one boolean.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HQUser_Preferences extends $AutoValue_HQUser_Preferences {
  AutoValue_HQUser_Preferences(
      final boolean sharingEnabled) {
    super(sharingEnabled);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // true is written as 1 and false as 0. createFromParcel maps only 1 back to true, so any other
    // int reads as false.
    dest.writeInt(this.sharingEnabled() ? 1 : 0);
  }

  public static final Parcelable.Creator<AutoValue_HQUser_Preferences> CREATOR
      = new Parcelable.Creator<AutoValue_HQUser_Preferences>() {
      @Override
      public AutoValue_HQUser_Preferences createFromParcel(Parcel in) {
        return new AutoValue_HQUser_Preferences(in.readInt() == 1);
      }

      @Override
      public AutoValue_HQUser_Preferences[] newArray(int size) {
        return new AutoValue_HQUser_Preferences[size];
      }
  };}
