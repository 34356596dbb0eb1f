/*
 * Converts PostGameSocketMessage values to and from a JSON object with the keys c, ts and showId,
 * using the nested Gson TypeAdapter. write emits the keys in a fixed order and writes an explicit
 * null for a null ts. read accepts the keys in any order, skips unknown keys and null values, and
 * uses per-adapter defaults for anything absent. The Integer, String and Long delegates are
 * fetched from Gson on first use and cached in volatile fields. setDefaultTs changes the ts that
 * later reads fall back on.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_PostGameSocketMessage extends $AutoValue_PostGameSocketMessage {

  /**
   * Forwards the three values to the superclass constructor, which stores them.
   */
  AutoValue_PostGameSocketMessage(
      final int code,
      final String ts,
      final long showId) {
    super(code, ts, showId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PostGameSocketMessage> {
    private final Gson gson;
    /**
     * Delegate adapters are looked up lazily. The volatile fields let a stored adapter be seen by
     * other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * These are read's starting values. defaultTs can be replaced through setDefaultTs, so {"c":1}
     * reads as code 1, showId 0 and whatever ts default is set at the time.
     */
    private int defaultCode = 0;
    private String defaultTs = null;
    private long defaultShowId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PostGameSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The code property travels under the key c, and read maps c back to code.
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ts");
      // A null ts is written as JSON null instead of being passed to the String adapter.
      if (object.ts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ts());
      }
      jsonWriter.name("showId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.showId());
      jsonWriter.endObject();
      return;
    }

    @Override
    public PostGameSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null produces a null message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = this.defaultCode;
      String ts = this.defaultTs;
      long showId = this.defaultShowId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the field keeps its default, so showId stays a valid long
        // rather than receiving an unboxed null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            code = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ts = stringAdapter.read(jsonReader);
            break;
          }
          case "showId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            showId = longAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, including nested structures.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values are built in the order code, ts, showId to match the constructor.
      return new AutoValue_PostGameSocketMessage(code, ts, showId);
    }

    /**
     * Replaces the ts used when an incoming object lacks ts or has it as null. It returns this so
     * calls can be chained, and it affects reads made after the call.
     */
    public GsonTypeAdapter setDefaultTs(String defaultTs) {
      this.defaultTs = defaultTs;
      return this;
    }
  }

}
