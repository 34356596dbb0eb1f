/*
 * Logs stream events through one shared ClientEventReporter. Each event carries the stream type's
 * string form and the current network info. The four public methods differ only in the event name.
 */
package com.daldevo.game;

import android.util.Pair;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.model.StreamType;
import com.daldevo.util.analytics.ClientEventReporter;

/**
 * Has only static members and is never instantiated. Being abstract blocks direct construction.
 */
abstract class GameStreamReporter {
  /**
   * Fetched once, when the class is initialized, so ClientEventReporter.get() must be ready before
   * any method here is first called.
   */
  private static final ClientEventReporter sReporter = ClientEventReporter.get();

  static void reportConnected(StreamType streamType) {
    sReporter.log("stream_connected", Pair.create("type", streamType.toString()),
        getNetworkInfoParam());
  }

  static void reportPlaybackStarted(StreamType streamType) {
    sReporter.log("stream_playbackStarted", Pair.create("type", streamType.toString()),
        getNetworkInfoParam());
  }

  static void reportQualityDecrease(StreamType streamType) {
    sReporter.log("stream_decreaseQuality", Pair.create("type", streamType.toString()),
        getNetworkInfoParam());
  }

  static void reportQualityIncrease(StreamType streamType) {
    sReporter.log("stream_increaseQuality", Pair.create("type", streamType.toString()),
        getNetworkInfoParam());
  }

  /**
   * Reads the network info fresh on each call, so every event carries the state at the moment it
   * is logged.
   */
  private static Pair<String, Object> getNetworkInfoParam() {
    return Pair.create("networkInfo",
        AppObjectGraph.get().getNetworkConnectivityManager().getNetworkInfo());
  }
}
