/*
 * Converts BroadcastScheduleResponse.Upcoming.OptIn values, which hold color and opt strings, to
 * and from JSON objects for Gson. write emits the keys color and opt in that order. read gathers
 * them in any order, ignoring nulls and unknown keys, and then passes them to this class's
 * constructor. A single String adapter handles both properties; it is fetched from the Gson
 * instance on first use and cached in a volatile field.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_BroadcastScheduleResponse_Upcoming_OptIn extends $AutoValue_BroadcastScheduleResponse_Upcoming_OptIn {
  AutoValue_BroadcastScheduleResponse_Upcoming_OptIn(
      final String color,
      final String opt) {
    super(color, opt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastScheduleResponse.Upcoming.OptIn> {
    private final Gson gson;
    /**
     * This field is read once into a local at each use. If two threads use it for the first time
     * together, both may fetch the adapter, and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private String color = null;
    private String opt = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastScheduleResponse.Upcoming.OptIn object) throws IOException {
      // A null OptIn is written as a bare JSON null with no surrounding object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("color");
      if (object.color() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("opt");
      if (object.opt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.opt());
      }
      jsonWriter.endObject();
    }

    @Override
    public BroadcastScheduleResponse.Upcoming.OptIn read(JsonReader jsonReader) throws IOException {
      // This mirrors write: a JSON null token is read back as a null OptIn.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are null, so the result's color or opt is null whenever its key is missing or
      // null in the input.
      String color = this.color;
      String opt = this.opt;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "color": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            color = stringAdapter.read(jsonReader);
            break;
          }
          // Gson's String adapter also accepts numbers and booleans here and returns their text,
          // so 1 becomes "1".
          case "opt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            opt = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BroadcastScheduleResponse_Upcoming_OptIn(
          color,
          opt);
    }
  }
}
