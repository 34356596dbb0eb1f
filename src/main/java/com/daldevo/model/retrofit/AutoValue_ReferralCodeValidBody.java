/*
 * Converts a single-string referral code body to and from JSON under the key "referralCode". read
 * returns null for a JSON null and otherwise builds the instance from the last non-null
 * "referralCode" value, ignoring other keys. write emits an object with that one key. The String
 * adapter is taken lazily from the supplied Gson and cached for both methods.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_ReferralCodeValidBody extends $AutoValue_ReferralCodeValidBody {
  AutoValue_ReferralCodeValidBody(
      String referralCode) {
    super(referralCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReferralCodeValidBody> {
    private final com.google.gson.Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Never reassigned, so {} or {"referralCode":null} both produce a body whose code is null.
     */
    private String defaultReferralCode = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public ReferralCodeValidBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String referralCode = defaultReferralCode;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped so they cannot overwrite a value already read from an earlier
        // duplicate key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The match is exact and case-sensitive, so a key such as "ReferralCode" goes to the
          // default branch and is skipped.
          case "referralCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            referralCode = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ReferralCodeValidBody(referralCode);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ReferralCodeValidBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The single key is always named, and a null code is written as JSON null, subject to the
      // writer's serializeNulls setting.
      jsonWriter.name("referralCode");
      if (object.referralCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.referralCode());
      }
      jsonWriter.endObject();
    }

  }

}
