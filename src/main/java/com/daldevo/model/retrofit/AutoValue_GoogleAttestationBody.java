/*
 * Converts a four-field attestation result (a timing in milliseconds, an error message, a success
 * flag and a token) to and from JSON through a Gson TypeAdapter nested in the value class. write
 * always emits the four names in a fixed order. read accepts them in any order, ignores unknown
 * names and treats JSON nulls as absent, so missing values fall back to 0, null, false and null.
 * Each per-type Gson adapter is looked up on first use and cached in a field that both directions
 * share, so one GsonTypeAdapter instance can serve many calls.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GoogleAttestationBody extends $AutoValue_GoogleAttestationBody {

  /**
   * Hands the four values unchanged to the superclass; read builds every parsed instance through
   * this constructor.
   */
  AutoValue_GoogleAttestationBody(long attestationTimingMs, String errorMessage, boolean success, String token) {
    super(attestationTimingMs, errorMessage, success, token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GoogleAttestationBody> {

    private final Gson gson;
    /**
     * Filled from gson the first time a long is read or written. Being volatile, a value stored by
     * one thread is seen by others; if two threads race, both look it up and the later store wins.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * One cached String adapter serves both errorMessage and token, in both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Starting values for read. A field that is missing or null in the JSON keeps them, e.g.
     * {"success":true} yields timing 0, errorMessage null, success true and token null.
     */
    private long defaultAttestationTimingMs = 0L;
    private String defaultErrorMessage = null;
    private boolean defaultSuccess = false;
    private String defaultToken = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GoogleAttestationBody object) throws IOException {
      // A null body becomes the JSON null literal, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("attestationTimingMs");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.attestationTimingMs());
      jsonWriter.name("errorMessage");
      // A null string is written as an explicit null value rather than by dropping the name.
      // Whether the name still appears in the output depends on the writer's serializeNulls
      // setting.
      if (object.errorMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.errorMessage());
      }
      jsonWriter.name("success");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.success());
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.endObject();
    }

    @Override
    public GoogleAttestationBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copies the defaults into locals so each read starts from the same values and parsing never
      // changes the adapter's own fields.
      long defaultAttestationTimingMs = this.defaultAttestationTimingMs;
      String defaultErrorMessage = this.defaultErrorMessage;
      boolean defaultSuccess = this.defaultSuccess;
      String defaultToken = this.defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any name is consumed and skipped, so the local keeps its default.
        // This also keeps a null from reaching the unboxing of the primitive long and boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "attestationTimingMs": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            defaultAttestationTimingMs = longAdapter.read(jsonReader);
            break;
          }
          case "errorMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultErrorMessage = stringAdapter.read(jsonReader);
            break;
          }
          case "success": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            defaultSuccess = booleanAdapter.read(jsonReader);
            break;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultToken = stringAdapter.read(jsonReader);
            break;
          }
          // Values under unknown names, including nested objects or arrays, are skipped whole, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GoogleAttestationBody(defaultAttestationTimingMs, defaultErrorMessage, defaultSuccess, defaultToken);
    }
  }
}
