/*
 * Converts extra-life update messages to and from JSON with Gson. A nested TypeAdapter writes the
 * counter under "c", the timestamp under "ts" and extraLivesRemaining under its own name, then
 * reads those same three keys back into a new instance through the package-private constructor.
 * Integer and String adapters are taken from the shared Gson on first use and cached in volatile
 * fields. Any key that is absent or null on input keeps its default.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExtraLifeUpdateSocketMessage extends $AutoValue_ExtraLifeUpdateSocketMessage {

  /**
   * Hands all three values to the superclass constructor unchanged; the adapter's read method is
   * the caller shown here.
   */
  AutoValue_ExtraLifeUpdateSocketMessage(
      final int counter,
      final String timestamp,
      final int extraLivesRemaining) {
    super(counter, timestamp, extraLivesRemaining);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExtraLifeUpdateSocketMessage> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Starting values for read. counter and extraLivesRemaining stay 0, and only the timestamp
     * default can be changed.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private int defaultExtraLivesRemaining = 0;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so it can be chained after construction, and it affects only reads made
     * afterwards. For example, after setDefaultTimestamp("t0") the input {"c":3} reads as counter
     * 3, timestamp "t0" and extraLivesRemaining 0.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExtraLifeUpdateSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // The volatile field is copied into a local so it is read only once. If two threads race
      // here, each fetches an Integer adapter from Gson and the last store wins.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // A null timestamp is written as JSON null directly instead of being passed to the String
      // adapter.
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("extraLivesRemaining");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.extraLivesRemaining());
      jsonWriter.endObject();
    }

    @Override
    public ExtraLifeUpdateSocketMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      int extraLivesRemaining = defaultExtraLivesRemaining;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so that field keeps its default. For
        // example, {"c":null} gives counter 0.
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
            counter = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "extraLivesRemaining": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
            }
            extraLivesRemaining = intAdapter1.read(jsonReader);
            break;
          }
          // An unrecognised key is skipped together with its whole value, nested or not, so extra
          // fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExtraLifeUpdateSocketMessage(counter, timestamp, extraLivesRemaining);
    }
  }
}
