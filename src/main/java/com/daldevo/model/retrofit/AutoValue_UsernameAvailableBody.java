/*
 * Converts UsernameAvailableBody to and from a JSON object with a single "username" string key,
 * caching Gson's String adapter on first use; read ignores every other key.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UsernameAvailableBody extends $AutoValue_UsernameAvailableBody {

  AutoValue_UsernameAvailableBody(String username) {
    super(username);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UsernameAvailableBody> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultUsername = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UsernameAvailableBody m) throws IOException {
      // A null body is written as JSON null. A null username goes through nullValue, so its key
      // may be dropped depending on the writer's null setting.
      if (m == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("username");
      if (m.username() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, m.username());
      }
      writer.endObject();
    }

    @Override
    public UsernameAvailableBody read(JsonReader reader) throws IOException {
      // A JSON null body reads back as null instead of an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String defaultUsername = this.defaultUsername;
      while (reader.hasNext()) {
        String str = reader.nextName();
        // An explicit null value is consumed, and the username stays at its null default.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          // The name is checked by hash and then by equals, so only an exact "username" match is
          // read. Any other key's value is skipped whole, and a repeated username key keeps the
          // last value.
          if (!(str.hashCode() == -265713450 && str.equals("username"))) {
            reader.skipValue();
          } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultUsername = stringAdapter.read(reader);
          }
        }
      }
      reader.endObject();
      return new AutoValue_UsernameAvailableBody(defaultUsername);
    }
  }
}
