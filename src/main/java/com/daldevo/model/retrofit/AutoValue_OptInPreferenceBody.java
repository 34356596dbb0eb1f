/*
 * Converts an opt-in preference body, a boolean plus a string, to and from JSON. The JSON keys are
 * "value" for the boolean and "opt" for the string, and these differ from the accessor names
 * optInPreference() and key(). read gathers both values and then builds the instance. write emits
 * both keys in a fixed order. Each adapter lazily caches the Boolean and String adapters it gets
 * from its Gson instance.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_OptInPreferenceBody extends $AutoValue_OptInPreferenceBody {
  AutoValue_OptInPreferenceBody(
      boolean optInPreference,
      String key) {
    super(optInPreference, key);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OptInPreferenceBody> {
    private final com.google.gson.Gson gson;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * A primitive default, so when "value" is missing or null the preference reads as false, never
     * null.
     */
    private boolean defaultValue = false;
    private String defaultOptKey = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public OptInPreferenceBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean value = defaultValue;
      String optKey = defaultOptKey;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here, before the Boolean adapter's result is unboxed into the
        // primitive local. Without this step the unboxing could receive null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON key "value" feeds optInPreference. For example, {"value":true,"opt":"news"}
          // gives optInPreference true and key "news".
          case "value": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            value = boolean__adapter.read(jsonReader);
            break;
          }
          // The JSON key "opt" becomes the key accessor's value, while the local is named optKey.
          case "opt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            optKey = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OptInPreferenceBody(value, optKey);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, OptInPreferenceBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // The boolean is always written as true or false, since a primitive cannot be null, so no
      // null branch is needed here.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.optInPreference());
      jsonWriter.name("opt");
      // Only the string field can be null. It is then written as JSON null, which the writer may
      // omit depending on its serializeNulls setting.
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.key());
      }
      jsonWriter.endObject();
    }

  }

}
