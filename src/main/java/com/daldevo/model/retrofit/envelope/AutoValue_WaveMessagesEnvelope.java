/*
 * Concrete WaveMessagesEnvelope built by the JSON adapter. It is made Parcelable by writing
 * messages with Parcel.writeList and reading them back with readArrayList, using the
 * WaveMessagesEnvelope class loader.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WaveMessagesEnvelope extends $AutoValue_WaveMessagesEnvelope {

  AutoValue_WaveMessagesEnvelope(
      List<String> messages) {
    super(messages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The single list is the whole parcel payload, so createFromParcel must read exactly one list
    // back.
    dest.writeList(messages());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_WaveMessagesEnvelope> CREATOR
      = new Parcelable.Creator<AutoValue_WaveMessagesEnvelope>() {
    @Override
    public AutoValue_WaveMessagesEnvelope createFromParcel(Parcel in) {
      return new AutoValue_WaveMessagesEnvelope(
          in.readArrayList(WaveMessagesEnvelope.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_WaveMessagesEnvelope[] newArray(int size) {
      return new AutoValue_WaveMessagesEnvelope[size];
    }
  };

}
