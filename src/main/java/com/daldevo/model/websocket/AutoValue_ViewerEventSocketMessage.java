/*
 * Converts ViewerEventSocketMessage values to and from a JSON object with the keys c, ts and
 * message, using the nested Gson TypeAdapter. write emits all three keys in a fixed order and
 * writes explicit nulls for null strings. read accepts the keys in any order, skips unknown keys
 * and null values, and falls back to per-adapter defaults. The Integer and String delegates are
 * fetched lazily from Gson and cached, and both string fields share one cached adapter.
 * setDefaultTs changes the fallback ts for later reads.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ViewerEventSocketMessage extends $AutoValue_ViewerEventSocketMessage {

  AutoValue_ViewerEventSocketMessage(
      final int code,
      final String ts,
      final String message) {
    // Passes code, ts and message to the superclass constructor, which holds them.
    super(code, ts, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ViewerEventSocketMessage> {
    private final Gson gson;
    /**
     * There is one cached delegate per type: ts and message both go through stringAdapter. The
     * volatile field lets a stored adapter be seen across threads.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * These are read's starting values. For example, {"message":"hi"} reads as code 0, message
     * "hi" and ts equal to the current defaultTs.
     */
    private int defaultCode = 0;
    private String defaultTs = null;
    private String defaultMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewerEventSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The code property is written under the short key c, which read maps back.
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ts");
      // A null ts is written as JSON null so the key is still present.
      if (object.ts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ts());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        // message reuses the same stringAdapter field as ts, and a null message is likewise
        // written as JSON null.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
      return;
    }

    @Override
    public ViewerEventSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = this.defaultCode;
      String ts = this.defaultTs;
      String message = this.defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving the default in place. For c this avoids
        // unboxing null into the int.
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
          case "message": {
            // message and ts share the cached String adapter, so whichever key comes first
            // triggers the single lookup.
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            message = stringAdapter1.read(jsonReader);
            break;
          }
          // An unknown key's value is skipped whole so parsing continues with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewerEventSocketMessage(code, ts, message);
    }

    /**
     * Sets the ts used when input lacks ts or gives it as null, and returns this for chaining.
     * Reads already finished are unaffected.
     */
    public GsonTypeAdapter setDefaultTs(String defaultTs) {
      this.defaultTs = defaultTs;
      return this;
    }
  }

}
