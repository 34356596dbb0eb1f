/*
 * Parcelable value class for a verification id together with its phone, expiry, retry delay and
 * call flag. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_VerificationId extends $AutoValue_VerificationId {

  public static final Parcelable.Creator<AutoValue_VerificationId> CREATOR
      = new Parcelable.Creator<AutoValue_VerificationId>() {
    @Override
    public AutoValue_VerificationId createFromParcel(Parcel in) {
      // Reads must match writeToParcel exactly: flag as int, then long, then Date, then phone,
      // then verificationId. Swapping the two string reads would silently exchange them.
      return new AutoValue_VerificationId(
          in.readInt() == 1,
          in.readLong(),
          (java.util.Date) in.readSerializable(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_VerificationId[] newArray(int size) {
      return new AutoValue_VerificationId[size];
    }
  };

  AutoValue_VerificationId(
      boolean callsEnabled,
      long retrySeconds,
      Date expires,
      String phone,
      String verificationId) {
    super(callsEnabled, retrySeconds, expires, phone, verificationId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Stored as 1 or 0; on reading, only 1 becomes true.
    dest.writeInt(callsEnabled() ? 1 : 0);
    dest.writeLong(retrySeconds());
    // The Date goes through Java serialization, and a null expiry round-trips as null.
    dest.writeSerializable(expires());
    dest.writeString(phone());
    dest.writeString(verificationId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
