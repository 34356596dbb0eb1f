/*
 * Gson serialization for ShowTypes, whose only field is a list of names. write emits an object
 * with a names key, set to null when the list is null. read fills names from a matching member and
 * otherwise leaves it null. The list adapter is fetched from the Gson instance once and then
 * reused.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ShowTypes extends $AutoValue_ShowTypes {
  AutoValue_ShowTypes(
      final List<String> names) {
    super(names);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShowTypes> {
    private final Gson gson;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private List<String> defaultNames = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ShowTypes object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("names");
      if (object.names() == null) {
        jsonWriter.nullValue();
      } else {
        if (listStringAdapter == null) {
          // getParameterized builds the full List<String> type, because List.class alone carries
          // no element type. The cast is unchecked because getAdapter returns a wildcard-typed
          // adapter here.
          listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class) );
        }
        listStringAdapter.write(jsonWriter, object.names());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ShowTypes read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts at null, so {} or {"names":null} yields a ShowTypes with null names.
      List<String> names = defaultNames;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "names": {
            if (listStringAdapter == null) {
              listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class) );
            }
            names = (List<String>) listStringAdapter.read(jsonReader);
            break;
          }
          // Other members are skipped. If the names key repeats, the last list read is kept.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ShowTypes(
          names);
    }
  }
}
