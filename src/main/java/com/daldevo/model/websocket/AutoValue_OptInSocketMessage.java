/*
 * Converts OptInSocketMessage values to and from JSON objects with short keys such as "c", "ts"
 * and "ctas", for use by Gson. The write method emits all seven fields under fixed names, and it
 * writes JSON null for null references. The read method walks the object into locals seeded from
 * the adapter's default fields, then builds an AutoValue_OptInSocketMessage. Both methods share
 * the delegate adapters, which are fetched lazily from the Gson given to the constructor and kept
 * in volatile fields. The call-to-action list is handed to a list adapter that Gson resolves for
 * OptInSocketMessage.CallToAction elements.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete message class whose constructor only forwards its seven values to the superclass; the
 * nested adapter's read method builds instances through it.
 */
@SuppressWarnings("ALL")
final class AutoValue_OptInSocketMessage extends $AutoValue_OptInSocketMessage {

  AutoValue_OptInSocketMessage(
      int counter,
      String timestamp,
      long delayWindowMs,
      long durationMs,
      List<OptInSocketMessage.CallToAction> callToActionList,
      String image,
      String text) {
    super(counter, timestamp, delayWindowMs, durationMs, callToActionList, image, text);
  }

  /**
   * Gson adapter holding per-instance defaults and cached delegate adapters; one instance is
   * reused across many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OptInSocketMessage> {
    private final Gson gson;
    /**
     * Each delegate is null until first needed, then stored; volatile makes a stored adapter
     * visible to other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<List<OptInSocketMessage.CallToAction>> callToActionListAdapter;
    /**
     * Starting values for read when a key is absent or null; only timestamp, delayWindowMs and
     * durationMs have setters, so the others stay at these initial values.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private long defaultDelayWindowMs = 0L;
    private long defaultDurationMs = 0L;
    private List<OptInSocketMessage.CallToAction> defaultCallToActionList = null;
    private String defaultImage = null;
    private String defaultText = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so setters can be chained; affects only later read calls, never write.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    public GsonTypeAdapter setDefaultDelayWindowMs(long defaultDelayWindowMs) {
      this.defaultDelayWindowMs = defaultDelayWindowMs;
      return this;
    }

    public GsonTypeAdapter setDefaultDurationMs(long defaultDurationMs) {
      this.defaultDurationMs = defaultDurationMs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OptInSocketMessage object) throws IOException {
      // A null message becomes a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // Cached delegate is copied to a local so the volatile field is read once; on a miss it is
      // looked up from Gson and stored for later calls.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // The primitive counter is boxed and always written, so "c" is present even when it is 0.
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // Null references are written as explicit JSON null, so every key appears in the output
      // object.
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
      jsonWriter.name("delayWindowMs");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.delayWindowMs());
      jsonWriter.name("durationMs");
      // Shares the same cached Long adapter as delayWindowMs; whichever field runs first fills the
      // cache.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        longAdapter1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter1;
      }
      longAdapter1.write(jsonWriter, object.durationMs());
      jsonWriter.name("ctas");
      if (object.callToActionList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OptInSocketMessage.CallToAction>> callToActionListAdapter = this.callToActionListAdapter;
        if (callToActionListAdapter == null) {
          // TypeToken.getParameterized supplies the List element type, which a class literal
          // cannot carry; the unchecked cast matches the field's declared type.
          callToActionListAdapter = (TypeAdapter<List<OptInSocketMessage.CallToAction>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, OptInSocketMessage.CallToAction.class));
          this.callToActionListAdapter = callToActionListAdapter;
        }
        callToActionListAdapter.write(jsonWriter, object.callToActionList());
      }
      jsonWriter.name("image");
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.image());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.text());
      }
      jsonWriter.endObject();
    }

    @Override
    public OptInSocketMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and read returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: input {"c":3} yields counter 3, timestamp at its default, and delayWindowMs and
      // durationMs at 0 unless their setters were called.
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      long delayWindowMs = this.defaultDelayWindowMs;
      long durationMs = this.defaultDurationMs;
      List<OptInSocketMessage.CallToAction> callToActionList = this.defaultCallToActionList;
      String image = this.defaultImage;
      String text = this.defaultText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, so the field keeps its default; this
        // also keeps a null from being unboxed into a primitive.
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
            // If a key appears twice, the later value overwrites the earlier one.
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
          case "delayWindowMs": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            delayWindowMs = longAdapter.read(jsonReader);
            break;
          }
          case "durationMs": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              longAdapter1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter1;
            }
            durationMs = longAdapter1.read(jsonReader);
            break;
          }
          case "ctas": {
            TypeAdapter<List<OptInSocketMessage.CallToAction>> callToActionListAdapter = this.callToActionListAdapter;
            if (callToActionListAdapter == null) {
              callToActionListAdapter = (TypeAdapter<List<OptInSocketMessage.CallToAction>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, OptInSocketMessage.CallToAction.class));
              this.callToActionListAdapter = callToActionListAdapter;
            }
            callToActionList = callToActionListAdapter.read(jsonReader);
            break;
          }
          case "image": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            image = stringAdapter1.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            text = stringAdapter2.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped, including nested objects, so extra fields do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result from the locals, whether they were parsed or left at their defaults.
      return new AutoValue_OptInSocketMessage(
          counter,
          timestamp,
          delayWindowMs,
          durationMs,
          callToActionList,
          image,
          text);
    }
  }

}
