/*
 * Concrete PhoneBody value class holding method and phone strings, with a Gson TypeAdapter for the
 * object {"method":…,"phone":…}. Writing always emits both keys, in that order, using JSON null
 * for a missing value. Reading accepts the keys in any order, ignores unknown ones and starts each
 * field from a null default. One cached String adapter, fetched lazily from Gson, serves both
 * fields in both directions.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneBody extends $AutoValue_PhoneBody {

  AutoValue_PhoneBody(
      String method,
      String phone) {
    super(method, phone);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhoneBody> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Starting values for each read; any key that is absent or null in the JSON leaves its field
     * at null.
     */
    private String defaultMethod = null;
    private String defaultPhone = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PhoneBody object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Keys are always written method first, then phone, with explicit nulls, e.g.
      // {"method":"a","phone":null}.
      writer.name("method");
      if (object.method() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.method());
      }
      writer.name("phone");
      if (object.phone() == null) {
        writer.nullValue();
      } else {
        // Both fields are Strings, so the same cached adapter serves them; whichever field is
        // written first fills the cache.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.phone());
      }
      writer.endObject();
    }

    @Override
    public PhoneBody read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Copied into locals so one read does not alter the adapter's own fields.
      String defaultMethod = this.defaultMethod;
      String defaultPhone = this.defaultPhone;

      while (reader.hasNext()) {
        String jsonName = reader.nextName();
        // Null values are skipped, so {"method":null,"phone":"5"} reads as method null and phone
        // "5".
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "method": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            defaultMethod = string_adapter.read(reader);
            continue;
          }
          // Order in the JSON does not matter, since each key sets its own local; a repeated key
          // keeps its last value.
          case "phone": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            defaultPhone = string_adapter.read(reader);
            continue;
          }
          default: {
            // Skips the whole value of an unknown key, including nested objects or arrays.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Whatever was not found keeps its default, e.g. {"phone":"5"} gives method null and phone
      // "5".
      return new AutoValue_PhoneBody(
          defaultMethod,
          defaultPhone);
    }
  }

}
