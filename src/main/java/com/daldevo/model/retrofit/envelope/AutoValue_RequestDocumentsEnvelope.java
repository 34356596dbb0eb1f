/*
 * Wraps a single success flag so it can travel in an Android Parcel, where it is stored as an int.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RequestDocumentsEnvelope extends $AutoValue_RequestDocumentsEnvelope {
  public static final Parcelable.Creator<AutoValue_RequestDocumentsEnvelope> CREATOR = new Parcelable.Creator<AutoValue_RequestDocumentsEnvelope>() {
    @Override
    public AutoValue_RequestDocumentsEnvelope createFromParcel(final Parcel in) {
      // Reads the int written by writeToParcel. Only 1 maps back to true; any other value maps to
      // false.
      return new AutoValue_RequestDocumentsEnvelope(in.readInt() == 1);
    }

    @Override
    public AutoValue_RequestDocumentsEnvelope[] newArray(final int size) {
      return new AutoValue_RequestDocumentsEnvelope[size];
    }
  };

  AutoValue_RequestDocumentsEnvelope(final boolean success) {
    super(success);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(success() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Zero, because the parcel holds no file descriptors.
    return 0;
  }
}
