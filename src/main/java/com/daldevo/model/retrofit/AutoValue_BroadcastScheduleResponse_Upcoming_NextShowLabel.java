/*
 * Converts BroadcastScheduleResponse.Upcoming.NextShowLabel values, made of a color and a title
 * string, to and from JSON objects for Gson. Both properties share one String adapter, fetched
 * lazily and held in a volatile field. write emits color and then title, and read collects
 * whichever of the two keys are present before calling this class's constructor.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_BroadcastScheduleResponse_Upcoming_NextShowLabel extends $AutoValue_BroadcastScheduleResponse_Upcoming_NextShowLabel {
  AutoValue_BroadcastScheduleResponse_Upcoming_NextShowLabel(
      final String color,
      final String title) {
    super(color, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastScheduleResponse.Upcoming.NextShowLabel> {
    private final Gson gson;
    /**
     * One String adapter serves both properties. It is fetched from the Gson instance the first
     * time either property is written or read.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * These are the starting values for read and are never reassigned, so a missing color or title
     * comes back as null.
     */
    private String color = null;
    private String title = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastScheduleResponse.Upcoming.NextShowLabel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("color");
      // Null properties become explicit JSON nulls instead of being routed through the String
      // adapter.
      if (object.color() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.endObject();
    }

    @Override
    public BroadcastScheduleResponse.Upcoming.NextShowLabel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String color = this.color;
      String title = this.title;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"color": null} yields the same result as
        // leaving color out.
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
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key, even one holding a nested object, is skipped in full so the reader
            // lands on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"title":"Live","extra":1} produces color null and title "Live".
      return new AutoValue_BroadcastScheduleResponse_Upcoming_NextShowLabel(
          color,
          title);
    }
  }
}
