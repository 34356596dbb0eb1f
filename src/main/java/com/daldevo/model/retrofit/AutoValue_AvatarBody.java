/*
 * Serialises the avatar request body, which carries one avatar URL string, to and from a JSON
 * object through Gson. write always emits the "avatarUrl" name, with JSON null for a missing URL.
 * read picks the URL from a non-null "avatarUrl" member, skips any other member, and returns a
 * body whose URL is null when the member is absent.
 */
package com.daldevo.model.retrofit;

import java.io.IOException;

final class AutoValue_AvatarBody extends $AutoValue_AvatarBody {
  AutoValue_AvatarBody(
      final String avatarUrl) {
    super(avatarUrl);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AvatarBody> {
    private final com.google.gson.Gson gson;
    /**
     * Cached on first use from the shared Gson. It is volatile and is read once into a local at
     * each use site.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    /**
     * Default used by read for an absent or null member. No setter is shown, so it stays null.
     */
    private String avatarUrl  = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AvatarBody object) throws IOException {
      // A null body is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // avatarUrl
      jsonWriter.name("avatarUrl");
      // A missing URL is still written under its name, as in {"avatarUrl":null}.
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AvatarBody read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read returns null instead of a body.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String avatarUrl = this.avatarUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null leaves the URL at its null default.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "avatarUrl": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            avatarUrl = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Other members are skipped whole so reading continues at the next name, for example
            // {"avatarUrl":"u","size":3} gives the URL "u".
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvatarBody(
          avatarUrl);
    }
  }
}
