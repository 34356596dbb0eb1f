/*
 * Converts an opt-in status response to and from JSON. It holds one boolean and three strings
 * under the short keys "opted", "opt", "in" and "out". read fills locals from defaults, overwrites
 * those whose keys appear with non-null values, and passes them to the constructor. write emits
 * all four keys in that same order. Boolean and String adapters are fetched lazily from the Gson
 * instance and cached in volatile fields shared by both methods.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_OptInResponse extends $AutoValue_OptInResponse {
  AutoValue_OptInResponse(
      boolean isCurrentlyOptedIn,
      String key,
      String optInText,
      String optOutText) {
    super(isCurrentlyOptedIn, key, optInText, optOutText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OptInResponse> {
    private final com.google.gson.Gson gson;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * These defaults are never reassigned in this class, so a missing key means not opted in and
     * null texts.
     */
    private boolean defaultIsCurrentlyOptedIn = false;
    private String defaultKey = null;
    private String defaultOptInText = null;
    private String defaultOptOutText = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public OptInResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean isCurrentlyOptedIn = defaultIsCurrentlyOptedIn;
      String key = defaultKey;
      String optInText = defaultOptInText;
      String optOutText = defaultOptOutText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so the primitive
        // isCurrentlyOptedIn is never unboxed from null and keeps false.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Short keys map as "opted"→isCurrentlyOptedIn, "opt"→key, "in"→optInText,
        // "out"→optOutText. For example, {"opted":true,"in":"Join"} yields true, null, "Join",
        // null.
        switch (_name) {
          case "opted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isCurrentlyOptedIn = boolean__adapter.read(jsonReader);
            break;
          }
          case "opt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            key = string_adapter.read(jsonReader);
            break;
          }
          case "in": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            optInText = string_adapter.read(jsonReader);
            break;
          }
          case "out": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            optOutText = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its full value, so new fields from the server
            // are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: the boolean first, then key, opt-in text and
      // opt-out text.
      return new AutoValue_OptInResponse(isCurrentlyOptedIn, key, optInText, optOutText);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, OptInResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The boolean is written unconditionally, while each of the three strings takes its own null
      // check below.
      jsonWriter.name("opted");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isCurrentlyOptedIn());
      jsonWriter.name("opt");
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
      // The keys written here must stay identical to the case labels in read, or a written object
      // would not read back into the same values.
      jsonWriter.name("in");
      if (object.optInText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.optInText());
      }
      jsonWriter.name("out");
      if (object.optOutText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.optOutText());
      }
      jsonWriter.endObject();
    }

  }

}
