/*
 * Converts PotSizeSocketMessage values to and from JSON objects with the keys "c", "ts" and
 * "currentPrizeCents", through the nested GsonTypeAdapter. write always emits all three keys in
 * that order, and a missing timestamp is written as JSON null. read starts every field at an
 * adapter default, fills in the keys it finds and builds an AutoValue_PotSizeSocketMessage from
 * the result. Element adapters are fetched from the supplied Gson on first use and cached in the
 * adapter instance.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PotSizeSocketMessage extends $AutoValue_PotSizeSocketMessage {

  /**
   * Hands the three values unchanged to the superclass constructor; read is the only caller in
   * this file.
   */
  AutoValue_PotSizeSocketMessage(
      final int counter,
      final String timestamp,
      final int currentPrizeCents) {
    super(counter, timestamp, currentPrizeCents);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PotSizeSocketMessage> {
    private final Gson gson;
    /**
     * Filled lazily on first use by write or read and then reused. The fields are volatile so a
     * value stored by one thread is seen by others; a race only means the lookup runs more than
     * once.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * read falls back to these values when a key is absent or its value is JSON null; only the
     * timestamp default can be changed, through setDefaultTimestamp.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private int defaultCurrentPrizeCents = 0;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so the call can be chained after construction; it affects only later read
     * calls.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PotSizeSocketMessage object) throws IOException {
      // A null message becomes a bare JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // Reads the volatile field once into a local so the null check and the use see the same
      // adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // The timestamp is the only nullable field here; it is still written, as "ts": null, so the
      // output always has the same key set.
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("currentPrizeCents");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.currentPrizeCents());
      jsonWriter.endObject();
    }

    @Override
    public PotSizeSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null message, matching what write produces for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so for {"c":5,"x":1} the result has counter 5, the default
      // timestamp and currentPrizeCents 0, with "x" dropped by the default branch.
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      int currentPrizeCents = defaultCurrentPrizeCents;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins because each case simply reassigns its local; the
        // null check above means the Integer results never unbox a null.
        switch (_name) {
          case "c" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            counter = integerAdapter.read(jsonReader);
            break;
          }
          case "ts" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "currentPrizeCents" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            currentPrizeCents = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested values included, so the next loop pass
            // starts at a name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so a caller reading an enclosing array or object can continue
      // from the right token.
      jsonReader.endObject();
      return new AutoValue_PotSizeSocketMessage(counter, timestamp, currentPrizeCents);
    }
  }
}
