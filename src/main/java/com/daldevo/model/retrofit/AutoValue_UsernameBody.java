/*
 * Reads and writes UsernameBody as a JSON object with one "username" string key, using a String
 * adapter fetched from Gson once and cached in a volatile field.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UsernameBody extends $AutoValue_UsernameBody {

  AutoValue_UsernameBody(String username) {
    super(username);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UsernameBody> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultUsername = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UsernameBody m) throws IOException {
      // A null body becomes JSON null. A null username goes through nullValue and may drop the
      // key, depending on the writer's null setting.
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
    public UsernameBody read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // The default is copied so each read starts from null regardless of earlier reads.
      String defaultUsername = this.defaultUsername;
      while (reader.hasNext()) {
        String str = reader.nextName();
        // An explicit null is consumed and leaves username null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          // Only an exact "username" key, checked by hash and then by equals, is read. Other keys
          // are skipped, and a repeated username key keeps the last value.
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
      return new AutoValue_UsernameBody(defaultUsername);
    }
  }
}
