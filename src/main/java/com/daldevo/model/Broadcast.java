/*
 * A Gson-mapped, parcelable description of a live broadcast: its id, stream URLs, socket URL,
 * state and playlist. toTest derives a copy that points every stream at fixed test addresses.
 * hasEnded reports whether the state marks the broadcast as finished.
 */
package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class Broadcast implements Parcelable {
  /**
   * Replaces every stream quality and streamUrl with the same hardcoded test addresses and keeps
   * all other fields. The socket URL changes only when customSocketUrl is true. Otherwise the
   * original is copied back, and socketUrl is ignored.
   */
  public static Broadcast toTest(final Broadcast broadcast, boolean customSocketUrl,
      String socketUrl) {
    final Streams streams = Streams.builder().high(
        "rtsp://edge-001.stream.example:1935/live/android_test_high")
        .low("rtsp://edge-001.stream.example:1935/live/android_test_low")
        .medium("rtsp://edge-001.stream.example:1935/live/android_test_medium")
        .passthrough("rtsp://edge-001.stream.example:1935/live/android_test_high")
        .source("rtsp://edge-001.stream.example:1935/live/android_test_high")
        .build();
    return broadcast.toBuilder()
        .socketUrl(customSocketUrl ? socketUrl : broadcast.socketUrl())
        .streams(streams)
        .streamUrl("rtsp://edge-001.stream.example:1935/live/android_test_high")
        .build();
  }

  public abstract Long broadcastId();
  public abstract Streams streams();
  public abstract String streamUrl();
  public abstract String socketUrl();
  public abstract String state();
  public abstract String playlistUrl();

  boolean hasEnded() {
    // The comparison is written constant-first, so a null state gives false instead of throwing.
    return "ended".equals(state());
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder streams(Streams streams);
    public abstract Builder streamUrl(String streamUrl);
    @Nullable public abstract Builder socketUrl(String url);

    public abstract Broadcast build();
  }
}
