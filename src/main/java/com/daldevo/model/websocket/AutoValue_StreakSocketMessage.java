/*
 * Converts streak socket messages to and from JSON objects for Gson. The counter uses the key "c",
 * the timestamp uses "ts", and current, target and status use their own names. The nested adapter
 * takes a Gson instance and asks it for the Integer and String adapters the first time each is
 * needed, then keeps them for later calls. Reading starts every field at a per-adapter default, so
 * a key that is absent or null in the JSON leaves that default in the result.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Instances are built by the adapter's read method; the constructor hands all five values straight
 * to the superclass.
 */
final class AutoValue_StreakSocketMessage extends $AutoValue_StreakSocketMessage {

  AutoValue_StreakSocketMessage(
      final int counter,
      final String timestamp,
      final int current,
      final int target,
      final String status) {
    super(counter, timestamp, current, target, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StreakSocketMessage> {

    private final Gson gson;
    /**
     * Both adapters are cached on first use. The fields are volatile so a value stored by one
     * thread is seen by others. Two threads racing on the first call may each fetch an adapter,
     * and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * These are the values read starts from. Only the timestamp default can be changed, through
     * setDefaultTimestamp, so counter, current and target start at 0 and status at null.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private int defaultCurrent = 0;
    private int defaultTarget = 0;
    private String defaultStatus = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this adapter so the call can be chained after construction. It affects only later
     * reads, not writes.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, StreakSocketMessage object) throws IOException {
      // A null message becomes a JSON null rather than an empty object, which matches read
      // returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // The volatile field is copied into a local so the null check and the write use the same
      // adapter.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // Null strings go straight to nullValue without the String adapter. Counter, current and
      // target are primitives, so they are always written as numbers.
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
      jsonWriter.name("current");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.current());
      jsonWriter.name("target");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        intAdapter2 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter2;
      }
      intAdapter2.write(jsonWriter, object.target());
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    public StreakSocketMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole message yields null. The null token must be consumed with
      // nextNull so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      int current = this.defaultCurrent;
      int target = this.defaultTarget;
      String status = this.defaultStatus;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, so that field keeps its default. This also stops
        // a null Integer from being unboxed into an int below. For {"c":null,"current":3}, counter
        // stays 0 and current becomes 3.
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
          case "current": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              intAdapter1 = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter1;
            }
            current = intAdapter1.read(jsonReader);
            continue;
          }
          case "target": {
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
              intAdapter2 = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter2;
            }
            target = intAdapter2.read(jsonReader);
            continue;
          }
          case "status": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            status = stringAdapter1.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra members
          // don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Duplicate keys are not rejected; the value read last wins.
      return new AutoValue_StreakSocketMessage(counter, timestamp, current, target, status);
    }
  }
}
