package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Broadcast extends $AutoValue_Broadcast {
  public static final Parcelable.Creator<AutoValue_Broadcast> CREATOR = new Parcelable.Creator<AutoValue_Broadcast>() {

    @Override
    public AutoValue_Broadcast createFromParcel(Parcel in) {
      // Reads must follow writeToParcel's order (id, socketUrl, state, playlistUrl, streams,
      // streamUrl); swapping either side silently misassigns the strings.
      return new AutoValue_Broadcast(in.readLong(),
          in.readString(), in.readString(), in.readString(),
          (Streams) in.readParcelable(Broadcast.class.getClassLoader()), in.readString());
    }

    @Override
    public AutoValue_Broadcast[] newArray(int size) {
      return new AutoValue_Broadcast[size];
    }
  };

  AutoValue_Broadcast(long broadcastId, String socketUrl, String state, String playlistUrl, Streams streams, String streamUrl) {
    super(broadcastId, socketUrl, state, playlistUrl, streams, streamUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(broadcastId());
    dest.writeString(socketUrl());
    dest.writeString(state());
    dest.writeString(playlistUrl());
    dest.writeParcelable(streams(), flags);
    dest.writeString(streamUrl());
  }

  @Override
  public int describeContents() {
    // Only a long, strings and the Streams are written, so there are no file descriptors to flag.
    return 0;
  }
}
