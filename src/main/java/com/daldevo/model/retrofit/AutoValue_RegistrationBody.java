/*
 * Serializes and deserializes RegistrationBody as a flat JSON object with four string keys. write
 * emits the keys in a fixed order: country, language, username, verificationId. read accepts them
 * in any order and ignores unknown keys. Both directions share one String adapter that is fetched
 * from Gson on first use and then cached. read builds the value object only after the closing
 * brace, through the package-private constructor.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegistrationBody extends $AutoValue_RegistrationBody {

  AutoValue_RegistrationBody(String country, String language, String username, String verificationId) {
    super(country, language, username, verificationId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegistrationBody> {
    private final Gson gson;
    /**
     * Cached on first use and volatile, so a thread that sees it set sees the whole adapter; at
     * worst two threads both call gson.getAdapter and one result overwrites the other.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fallbacks for keys that are missing or null in the input; nothing in this class changes
     * them, so absent fields read as null.
     */
    private String defaultCountry = null;
    private String defaultLanguage = null;
    private String defaultUsername = null;
    private String defaultVerificationId = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, RegistrationBody m) throws IOException {
      // A null body becomes a JSON null rather than an empty object.
      if (m == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("country");
      // A null field is written through nullValue, so whether the key appears in the output
      // depends on the writer's null-serialization setting.
      if (m.country() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, m.country());
      }
      writer.name("language");
      if (m.language() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, m.language());
      }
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
      writer.name("verificationId");
      if (m.verificationId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, m.verificationId());
      }
      writer.endObject();
    }

    @Override
    public RegistrationBody read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // The defaults are copied into locals so each read starts fresh and parsed values never land
      // in the adapter's fields.
      String defaultCountry = this.defaultCountry;
      String defaultLanguage = this.defaultLanguage;
      String defaultUsername = this.defaultUsername;
      String defaultVerificationId = this.defaultVerificationId;
      while (reader.hasNext()) {
        String str = reader.nextName();
        // An explicit JSON null is consumed and leaves the default in place, so {"username":null}
        // yields a null username.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          int index = -1;
          // Maps the key to a slot. A key seen twice overwrites the earlier value, and any other
          // key keeps index -1 and is skipped below.
          switch (str) {
            case "country":
              index = 0;
              break;
            case "language":
              index = 1;
              break;
            case "username":
              index = 2;
              break;
            case "verificationId":
              index = 3;
              break;
            default:
              break;
          }
          if (index == 0) {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultCountry = stringAdapter.read(reader);
          } else if (index == 1) {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultLanguage = stringAdapter.read(reader);
          } else if (index == 2) {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultUsername = stringAdapter.read(reader);
          } else if (index != 3) {
            reader.skipValue();
          } else {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultVerificationId = stringAdapter.read(reader);
          }
        }
      }
      reader.endObject();
      // For example, {"country":"DE","extra":[1],"verificationId":"v"} gives country "DE",
      // verificationId "v", and a null language and username.
      return new AutoValue_RegistrationBody(defaultCountry, defaultLanguage, defaultUsername, defaultVerificationId);
    }
  }
}
