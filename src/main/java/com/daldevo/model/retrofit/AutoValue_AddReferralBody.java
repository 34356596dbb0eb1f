/*
 * Serialises the referral request body, which carries one referring-username string, to and from a
 * JSON object through Gson. write always emits the "referringUsername" name, with null for a
 * missing value. read takes the name from a non-null member of that name, ignores unknown members,
 * and leaves the username null when it is absent. The String adapter is looked up from the shared
 * Gson on first use and cached in a field.
 */
package com.daldevo.model.retrofit;

import java.io.IOException;

final class AutoValue_AddReferralBody extends $AutoValue_AddReferralBody {
  AutoValue_AddReferralBody(
      final String referringUsername) {
    super(referringUsername);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AddReferralBody> {
    private final com.google.gson.Gson gson;
    /**
     * Lazily cached String adapter. It is volatile so one thread's lookup is visible to others,
     * and each use reads the field once into a local.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    /**
     * Fallback for read when the member is missing or JSON null. Nothing shown sets it, so it
     * stays null.
     */
    private String referringUsername  = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AddReferralBody object) throws IOException {
      // A null body becomes JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // referringUsername
      jsonWriter.name("referringUsername");
      // The key is written even without a value, as in {"referringUsername":null}.
      if (object.referringUsername() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.referringUsername());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AddReferralBody read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String referringUsername = this.referringUsername;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null is consumed and ignored, keeping the null fallback.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "referringUsername": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            referringUsername = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised members are skipped whole, including nested structures. If the name
            // repeats, the last non-null value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AddReferralBody(
          referringUsername);
    }
  }
}
