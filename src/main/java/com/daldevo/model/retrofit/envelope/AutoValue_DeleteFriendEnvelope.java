/*
 * Concrete WaveMessagesEnvelope's sibling for the delete result: this is the DeleteFriendEnvelope
 * that the JSON adapter builds. It is made Parcelable by storing the flag as an int, true as 1 and
 * false as 0. createFromParcel treats only 1 as true, so writing true and reading it back gives
 * true.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeleteFriendEnvelope extends $AutoValue_DeleteFriendEnvelope {

  AutoValue_DeleteFriendEnvelope(
      boolean result) {
    super(result);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(result() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DeleteFriendEnvelope> CREATOR
      = new Parcelable.Creator<AutoValue_DeleteFriendEnvelope>() {
    @Override
    public AutoValue_DeleteFriendEnvelope createFromParcel(Parcel in) {
      return new AutoValue_DeleteFriendEnvelope(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_DeleteFriendEnvelope[] newArray(int size) {
      return new AutoValue_DeleteFriendEnvelope[size];
    }
  };

}
