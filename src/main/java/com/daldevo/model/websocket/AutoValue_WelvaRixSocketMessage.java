/*
 * Converts WelvaRixSocketMessage values to and from JSON objects keyed "c", "ts", "itemAmount",
 * "welvaRixId", "timeLeftMs" and "itemType". The write method always emits every key, using JSON
 * null for null strings. The read method starts from default fields, overwrites each field whose
 * key is present and not null, and builds an AutoValue_WelvaRixSocketMessage. Integer, Long and
 * String delegates are fetched lazily from the Gson given to the constructor and kept in volatile
 * fields shared by both methods. Only the default timestamp can be changed, and it has to be set
 * before read to take effect.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete message class whose constructor only forwards its six values to the superclass.
 */
@SuppressWarnings("ALL")
final class AutoValue_WelvaRixSocketMessage extends $AutoValue_WelvaRixSocketMessage {

  AutoValue_WelvaRixSocketMessage(
      int counter,
      String timestamp,
      int itemAmount,
      long welvaRixId,
      long timeLeftMs,
      String itemType) {
    super(counter, timestamp, itemAmount, welvaRixId, timeLeftMs, itemType);
  }

  /**
   * Gson adapter for this message; each cached delegate serves every field of its type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WelvaRixSocketMessage> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The Integer adapter serves both counter and itemAmount, and the Long adapter serves both
     * welvaRixId and timeLeftMs.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Starting values for read; only defaultTimestamp has a setter, so missing numbers always come
     * out as 0 and a missing itemType as null.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private int defaultItemAmount = 0;
    private long defaultWelvaRixId = 0L;
    private long defaultTimeLeftMs = 0L;
    private String defaultItemType = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this for chaining; changes only what later read calls put in timestamp when "ts" is
     * absent or null.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WelvaRixSocketMessage object) throws IOException {
      // A null message becomes a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // Copies the volatile cache to a local, and on a miss looks the adapter up from Gson and
      // stores it.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // The primitive counter is always written, even when it is 0.
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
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
      jsonWriter.name("itemAmount");
      // Reuses the Integer adapter cached for counter.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.itemAmount());
      jsonWriter.name("welvaRixId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.welvaRixId());
      jsonWriter.name("timeLeftMs");
      // Reuses the Long adapter cached for welvaRixId.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        longAdapter1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter1;
      }
      longAdapter1.write(jsonWriter, object.timeLeftMs());
      jsonWriter.name("itemType");
      // A null itemType is written as explicit JSON null, so the key is still present.
      if (object.itemType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.itemType());
      }
      jsonWriter.endObject();
    }

    @Override
    public WelvaRixSocketMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"itemAmount":2,"ts":null} gives itemAmount 2, timestamp at the configured
      // default, and counter, welvaRixId and timeLeftMs at 0.
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      int itemAmount = this.defaultItemAmount;
      long welvaRixId = this.defaultWelvaRixId;
      long timeLeftMs = this.defaultTimeLeftMs;
      String itemType = this.defaultItemType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped so the primitive fields are never assigned an unboxed null; the
        // default stays in place.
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
            // If "c" appears twice, the last value wins.
            counter = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "itemAmount": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              intAdapter1 = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter1;
            }
            itemAmount = intAdapter1.read(jsonReader);
            break;
          }
          case "welvaRixId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            welvaRixId = longAdapter.read(jsonReader);
            break;
          }
          case "timeLeftMs": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              longAdapter1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter1;
            }
            timeLeftMs = longAdapter1.read(jsonReader);
            break;
          }
          case "itemType": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            itemType = stringAdapter1.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result from the locals, whether parsed or defaulted.
      return new AutoValue_WelvaRixSocketMessage(
          counter,
          timestamp,
          itemAmount,
          welvaRixId,
          timeLeftMs,
          itemType);
    }
  }

}
