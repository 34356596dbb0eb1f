/*
 * Lets Streams cross a Parcel: CREATOR rebuilds an instance by reading five strings in the order
 * writeToParcel writes them. Because all five are strings, swapping two writes would raise no
 * error but would silently exchange their values, such as low and high.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable Streams: writes high, low, medium, passthrough and source in that order. */
final class AutoValue_Streams extends $AutoValue_Streams {

  public static final Parcelable.Creator<AutoValue_Streams> CREATOR = new Parcelable.Creator<AutoValue_Streams>() {
    @Override
    public AutoValue_Streams createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each read lines up with the write in the same
      // position.
      return new AutoValue_Streams(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_Streams[] newArray(int size) {
      return new AutoValue_Streams[size];
    }
  };

  AutoValue_Streams(String high, String low, String medium, String passthrough, String source) {
    super(high, low, medium, passthrough, source);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(high());
    dest.writeString(low());
    dest.writeString(medium());
    dest.writeString(passthrough());
    dest.writeString(source());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
