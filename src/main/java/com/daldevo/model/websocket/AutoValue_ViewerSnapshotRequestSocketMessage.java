/*
 * Converts viewer snapshot request messages to and from JSON for Gson. The counter uses the key
 * "c", the timestamp "ts", and the long request id "snapRequestId". The Integer, String and Long
 * adapters come from the Gson instance on first use and are kept in volatile fields. read starts
 * from 0, the settable timestamp default and 0L, and overwrites only the fields whose keys appear
 * with non-null values.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; the constructor forwards the counter, timestamp and request id to the
 * superclass.
 */
final class AutoValue_ViewerSnapshotRequestSocketMessage
    extends $AutoValue_ViewerSnapshotRequestSocketMessage {

  AutoValue_ViewerSnapshotRequestSocketMessage(
      final int counter,
      final String timestamp,
      final long snapRequestId) {
    super(counter, timestamp, snapRequestId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ViewerSnapshotRequestSocketMessage> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private long defaultSnapRequestId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Changes the timestamp that read returns when "ts" is missing or null. It returns this so the
     * call can be chained.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewerSnapshotRequestSocketMessage object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // Only the timestamp can be null here. The counter and snapRequestId are primitives and are
      // always written as numbers.
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("snapRequestId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.snapRequestId());
      jsonWriter.endObject();
    }

    @Override
    public ViewerSnapshotRequestSocketMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      long snapRequestId = this.defaultSnapRequestId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null members keeps the defaults in place. For example,
        // {"ts":null,"snapRequestId":12} yields the default timestamp and request id 12.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            counter = intAdapter.read(jsonReader);
            continue;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            continue;
          }
          case "snapRequestId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            snapRequestId = longAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are consumed with skipValue so the loop stays aligned on the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If "snapRequestId" appears more than once, the value read last is kept.
      return new AutoValue_ViewerSnapshotRequestSocketMessage(counter, timestamp, snapRequestId);
    }
  }
}
