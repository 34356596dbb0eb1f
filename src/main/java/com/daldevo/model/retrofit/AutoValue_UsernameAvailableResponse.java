/*
 * Converts UsernameAvailableResponse to and from a JSON object holding an int errorCode and a
 * string error. Each value type has its own Gson adapter, fetched and cached on first use. read
 * starts from per-adapter defaults: errorCode 0, and an error that setDefaultError can replace.
 * Keys that are absent or null keep those values.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UsernameAvailableResponse extends $AutoValue_UsernameAvailableResponse {

  AutoValue_UsernameAvailableResponse(int errorCode, String error) {
    super(errorCode, error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UsernameAvailableResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private int defaultErrorCode = 0;
    private String defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UsernameAvailableResponse m) throws IOException {
      if (m == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("errorCode");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // errorCode is a primitive, so it is always written, boxed for the Integer adapter; only
      // error can be null.
      intAdapter.write(writer, Integer.valueOf(m.errorCode()));
      writer.name("error");
      if (m.error() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, m.error());
      }
      writer.endObject();
    }

    @Override
    public UsernameAvailableResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Copied into locals so one read's values never change the adapter's defaults.
      int defaultErrorCode = this.defaultErrorCode;
      String defaultError = this.defaultError;
      while (reader.hasNext()) {
        String str = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          int index = -1;
          // Checks the hash first and confirms with equals; an unmatched key keeps index -1 and
          // its value is skipped.
          int hashCode = str.hashCode();
          if (hashCode != 96784904) {
            if (hashCode == 329035797 && str.equals("errorCode")) {
              index = 0;
            }
          } else if (str.equals("error")) {
            index = 1;
          }
          if (index == 0) {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer adapter's result is unboxed here. A value it cannot parse as a number
            // makes it throw, which ends the read.
            defaultErrorCode = intAdapter.read(reader);
          } else if (index != 1) {
            reader.skipValue();
          } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultError = stringAdapter.read(reader);
          }
        }
      }
      reader.endObject();
      // For example, {"errorCode":7} gives errorCode 7 and the default error, and
      // {"error":"taken","errorCode":null} gives errorCode 0 and error "taken".
      return new AutoValue_UsernameAvailableResponse(defaultErrorCode, defaultError);
    }

    /**
     * Changes the fallback for a missing or null "error" in later reads, and returns this so the
     * call can be chained after the constructor.
     */
    public GsonTypeAdapter setDefaultError(String defaultError) {
      this.defaultError = defaultError;
      return this;
    }
  }
}
