/*
 * Converts a one-field body holding a token string to and from JSON through a nested Gson
 * TypeAdapter. write emits a single "token" member, and a null token is written as an explicit
 * null value. read returns null for a JSON null, skips unknown names and null values, and builds
 * the instance from whatever token remains. For example, both {} and {"token":null} yield a body
 * whose token is null. The String adapter is looked up from gson on first use and cached for later
 * calls.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginTokenBody extends $AutoValue_LoginTokenBody {

  AutoValue_LoginTokenBody(String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginTokenBody> {

    private final Gson gson;
    /**
     * Volatile, so a value cached by one thread is visible to others; threads that race may each
     * look it up once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultToken = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginTokenBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
    public LoginTokenBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A local copy, so the default of null is restored for every read and parsing leaves the
      // adapter's field unchanged.
      String defaultToken = this.defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null token is consumed without assignment and leaves the local at null. An unknown
        // name with a null value is dropped here before it reaches the skip branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultToken = stringAdapter.read(jsonReader);
            break;
          }
          // Any other name has its value skipped whole, whatever its JSON type.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LoginTokenBody(defaultToken);
    }
  }
}
