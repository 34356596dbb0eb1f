/*
 * Gson adapter for ApiError, an error code and message pair, built on the same pattern as the
 * other generated adapters: null-tolerant reading with defaults, unknown keys skipped, and lazily
 * cached Integer and String delegates. Unlike Account's adapter, this one offers chained setters
 * that change the defaults read falls back to.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ApiError extends $AutoValue_ApiError {
  AutoValue_ApiError(int errorCode, String error) {
    super(errorCode, error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ApiError> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private int defaultErrorCode = 0;
    private String defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Changes this adapter instance's default, so it affects every later read through it; returns
     * this for chaining. Example: after setDefaultErrorCode(-1), reading {"error":"x"} yields
     * errorCode -1 and error "x".
     */
    public GsonTypeAdapter setDefaultErrorCode(int defaultValue) {
      defaultErrorCode = defaultValue;
      return this;
    }

    /**
     * Same for the message: any read that finds no error key, or a null one, gets this value
     * instead of null.
     */
    public GsonTypeAdapter setDefaultError(String defaultValue) {
      defaultError = defaultValue;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override public ApiError read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int errorCode = defaultErrorCode;
      String error = defaultError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null property values are skipped, so {"errorCode":null} keeps the default instead of
        // unboxing null into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "errorCode": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            errorCode = intAdapter.read(jsonReader);
            continue;
          }
          case "error": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            error = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For an empty object {} the result carries both defaults: 0 and null unless the setters
      // changed them.
      return new AutoValue_ApiError(errorCode, error);
    }

    @Override public void write(JsonWriter jsonWriter, ApiError object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("errorCode");
      // errorCode is a primitive and is always written with a value; only the String error can
      // take the nullValue branch below.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.errorCode());
      jsonWriter.name("error");
      if (object.error() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.error());
      }
      jsonWriter.endObject();
    }
  }

}
