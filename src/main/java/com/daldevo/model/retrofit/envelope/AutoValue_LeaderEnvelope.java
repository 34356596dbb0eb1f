/*
 * Concrete LeaderEnvelope that the JSON adapter builds. It is made Parcelable by writing its data
 * list with Parcel.writeList and reading it back with readArrayList.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldevo.model.Leader;

import java.util.List;

final class AutoValue_LeaderEnvelope extends $AutoValue_LeaderEnvelope {

  AutoValue_LeaderEnvelope(
      List<Leader> data) {
    super(data);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(data());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_LeaderEnvelope> CREATOR
      = new Parcelable.Creator<AutoValue_LeaderEnvelope>() {
    @Override
    public AutoValue_LeaderEnvelope createFromParcel(Parcel in) {
      return new AutoValue_LeaderEnvelope(
          in.readArrayList(LeaderEnvelope.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_LeaderEnvelope[] newArray(int size) {
      return new AutoValue_LeaderEnvelope[size];
    }
  };

}
