/*
 * Lets Payout values travel in a Parcel by writing the single data property through its own
 * Parcelable form.
 */
package com.daldevo.model;

import android.os.Parcel;

final class AutoValue_Payout extends $AutoValue_Payout {
  AutoValue_Payout(
      final Data data) {
    super(data);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.data(), flags);
  }

  public static final Creator<AutoValue_Payout> CREATOR
      = new Creator<AutoValue_Payout>() {
      @Override
      public AutoValue_Payout createFromParcel(Parcel in) {
        // Reads data back with Payout's class loader. The cast to Data is what restores the static
        // type.
        return new AutoValue_Payout((Data) in.readParcelable(Payout.class.getClassLoader()));
      }

      @Override
      public AutoValue_Payout[] newArray(int size) {
        return new AutoValue_Payout[size];
      }
  };}
