/*
 * Gson serialization for ViewerCounts as an object with the integer keys "connected", "playing"
 * and "watching". For a non-null value, write emits all three numbers. read starts each count at
 * zero, keeps zero for an absent key or a JSON null, skips unknown keys and then builds the value.
 * A single Integer adapter serves all three fields; it is looked up lazily from the Gson instance
 * and cached in a volatile field.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BroadcastStatsMessage_ViewerCounts extends $AutoValue_BroadcastStatsMessage_ViewerCounts {

  AutoValue_BroadcastStatsMessage_ViewerCounts(
      int connected,
      int playing,
      int watching) {
    super(connected, playing, watching);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastStatsMessage.ViewerCounts> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * These zero defaults have no setters, so a missing count always reads as 0.
     */
    private int defaultConnected = 0;
    private int defaultPlaying = 0;
    private int defaultWatching = 0;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastStatsMessage.ViewerCounts object) throws IOException {
      // A null ViewerCounts becomes a JSON null, and read turns a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("connected");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.connected());
      jsonWriter.name("playing");
      // Each field reads the cached adapter again; after the first lookup these checks find it
      // already set.
      TypeAdapter<Integer> intAdapter_2 = this.intAdapter;
      if (intAdapter_2 == null) {
        intAdapter_2 = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_2;
      }
      intAdapter_2.write(jsonWriter, object.playing());
      jsonWriter.name("watching");
      TypeAdapter<Integer> intAdapter_3 = this.intAdapter;
      if (intAdapter_3 == null) {
        intAdapter_3 = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_3;
      }
      intAdapter_3.write(jsonWriter, object.watching());
      jsonWriter.endObject();
    }

    @Override
    public BroadcastStatsMessage.ViewerCounts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Example: {"playing": 7, "watching": null} reads as connected 0, playing 7, watching 0.
      jsonReader.beginObject();
      int connected = defaultConnected;
      int playing = defaultPlaying;
      int watching = defaultWatching;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped here because unboxing a null Integer into the int locals would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "connected": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            connected = intAdapter.read(jsonReader);
            break;
          }
          case "playing": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            playing = intAdapter.read(jsonReader);
            break;
          }
          case "watching": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            watching = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra keys in the input don't break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments are passed in constructor order: connected, playing, watching. Swapping two of
      // these ints would still compile, but the counts would end up in the wrong fields.
      return new AutoValue_BroadcastStatsMessage_ViewerCounts(
          connected,
          playing,
          watching);
    }
  }

}
