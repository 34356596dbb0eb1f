/*
 * Converts a game winner with three optional string fields, avatar URL, name and prize, to and
 * from a JSON object through Gson. write always emits all three names and uses JSON null for any
 * missing value. read starts from per-adapter defaults set through the fluent setters, overwrites
 * them with each matching non-null member, ignores unknown members and builds the immutable value
 * only at the end. The String adapter is fetched from the shared Gson on first use and kept for
 * later calls.
 */
package com.daldevo.model;

import java.io.IOException;

final class AutoValue_HQGameWinner extends $AutoValue_HQGameWinner {
  AutoValue_HQGameWinner(
      final String avatarUrl,
      final String name,
      final String prize) {
    super(avatarUrl, name, prize);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<HQGameWinner> {
    private final com.google.gson.Gson gson;
    /**
     * Cached on first use. It is volatile so a value stored by one thread is seen by others, and
     * each use copies it into a local before the null check so the field is read only once.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    /**
     * Defaults that read returns for a member that is absent or null in the JSON. They stay null
     * unless a setter changes them.
     */
    private String avatarUrl  = null;
    private String name  = null;
    private String prize  = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    /**
     * Setters return this so defaults can be chained. They affect every later read by this adapter
     * instance, not values already built.
     */
    public GsonTypeAdapter setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    public GsonTypeAdapter setName(String name) {
      this.name = name;
      return this;
    }
    public GsonTypeAdapter setPrize(String prize) {
      this.prize = prize;
      return this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, HQGameWinner object) throws IOException {
      // A null winner becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // avatarUrl
      jsonWriter.name("avatarUrl");
      // A null field is still written under its name, giving for example
      // {"avatarUrl":null,"name":"x","prize":"y"}.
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
      // name
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      // prize
      jsonWriter.name("prize");
      if (object.prize() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.prize());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public HQGameWinner read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed so the reader advances, and read then returns null
      // instead of a winner.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so parsing never changes the adapter's own fields.
      String avatarUrl = this.avatarUrl;
      String name = this.name;
      String prize = this.prize;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null leaves the default in place. For example, with setName("n") as the
        // default, {"name":null} yields the name "n".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a name appears twice, the last non-null value wins.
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
          case "name": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "prize": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            prize = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown members are consumed whole, including nested objects or arrays, so the
            // reader stays positioned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Members missing from the JSON keep their defaults.
      return new AutoValue_HQGameWinner(
          avatarUrl,
          name,
          prize);
    }
  }
}
