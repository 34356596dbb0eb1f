/*
 * Gson serialization for BroadcastStatsMessage, using the keys "c", "ts" and "viewerCounts". read
 * starts from defaults, ignores JSON nulls and skips unknown keys. write emits all three keys,
 * using JSON null for null references. The nested viewer counts go through whatever adapter the
 * Gson instance returns for ViewerCounts; that adapter is looked up lazily and cached in a
 * volatile field, like the int and String adapters.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BroadcastStatsMessage extends $AutoValue_BroadcastStatsMessage {

  AutoValue_BroadcastStatsMessage(
      int counter,
      String timestamp,
      BroadcastStatsMessage.ViewerCounts viewerCounts) {
    super(counter, timestamp, viewerCounts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastStatsMessage> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<ViewerCounts> viewerCountsAdapter;
    /**
     * Defaults for absent or null keys. Only defaultTimestamp can be set, so a message without
     * "viewerCounts" reads with null counts.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private ViewerCounts defaultViewerCounts = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so the call chains onto the constructor.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastStatsMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // The counter is a primitive int, so it needs no null check and is always written.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("viewerCounts");
      if (object.viewerCounts() == null) {
        jsonWriter.nullValue();
      } else {
        // The nested object's format is decided by the adapter Gson returns, so this adapter
        // writes only the key name.
        TypeAdapter<ViewerCounts> viewerCountsAdapter = this.viewerCountsAdapter;
        if (viewerCountsAdapter == null) {
          viewerCountsAdapter = this.gson.getAdapter(ViewerCounts.class);
          this.viewerCountsAdapter = viewerCountsAdapter;
        }
        viewerCountsAdapter.write(jsonWriter, object.viewerCounts());
      }
      jsonWriter.endObject();
    }

    @Override
    public BroadcastStatsMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      // Example: {"c": 1, "viewerCounts": null, "x": 5} gives counter 1, the default timestamp and
      // null viewerCounts, and "x" is skipped.
      ViewerCounts viewerCounts = defaultViewerCounts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped before the switch, which keeps the int counter from receiving a null
        // Integer it could not unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            counter = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "viewerCounts": {
            TypeAdapter<ViewerCounts> viewerCountsAdapter = this.viewerCountsAdapter;
            if (viewerCountsAdapter == null) {
              viewerCountsAdapter = this.gson.getAdapter(ViewerCounts.class);
              this.viewerCountsAdapter = viewerCountsAdapter;
            }
            viewerCounts = viewerCountsAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of an unknown key is consumed whole, so nested objects or arrays don't
            // leave the reader out of step.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BroadcastStatsMessage(
          counter,
          timestamp,
          viewerCounts);
    }
  }

}
