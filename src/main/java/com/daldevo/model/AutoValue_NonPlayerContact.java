/*
 * Gson serialization for NonPlayerContact's two string fields, name and uuid. For a non-null
 * contact, write emits both keys and uses JSON null for a null field. read starts both fields at
 * null, fills them from matching members and builds the contact. A single String adapter is
 * fetched from the Gson instance on first use and shared by both directions.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NonPlayerContact extends $AutoValue_NonPlayerContact {
  AutoValue_NonPlayerContact(
      final String name,
      final String uuid) {
    super(name, uuid);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NonPlayerContact> {
    private final Gson gson;
    /**
     * Fetched lazily and marked volatile, so the adapter stored by one thread is visible to the
     * others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Both defaults are null, so a missing or null member gives a null field in the built contact.
     */
    private String defaultName = null;
    private String defaultUuid = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NonPlayerContact object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // Null fields are written as an explicit JSON null, so the key is present either way.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("uuid");
      if (object.uuid() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uuid());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NonPlayerContact read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      String uuid = defaultUuid;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped. For {"name":"A","uuid":null}, read returns name A
        // and uuid null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "uuid": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            uuid = stringAdapter.read(jsonReader);
            break;
          }
          // Any other member is skipped, so unknown fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NonPlayerContact(
          name,
          uuid);
    }
  }
}
