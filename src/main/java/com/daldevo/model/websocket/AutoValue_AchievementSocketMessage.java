/*
 * Gson serialization for AchievementSocketMessage. write emits an object with the keys "c", "ts",
 * "contentText" and "iconUrl", and read rebuilds the value from those keys. Each field starts at
 * its default, so an absent key or an explicit JSON null leaves the default in place, and unknown
 * keys are skipped. The int and String adapters are fetched from the Gson instance on first use
 * and cached in volatile fields; one String adapter serves all three string fields. Call
 * setDefaultTimestamp before read to change what a missing "ts" yields.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AchievementSocketMessage extends $AutoValue_AchievementSocketMessage {

  AutoValue_AchievementSocketMessage(
      int counter,
      String timestamp,
      String contentText,
      String iconUrl) {
    super(counter, timestamp, contentText, iconUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AchievementSocketMessage> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Defaults that read uses for absent or null keys; only the timestamp default can be changed,
     * through setDefaultTimestamp.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private String defaultContentText = null;
    private String defaultIconUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so the call chains onto the constructor, as
     * AchievementSocketMessage.typeAdapter does with an empty string.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AchievementSocketMessage object) throws IOException {
      // A null message is written as a JSON null, and read turns a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      // The volatile field is copied into a local so it is read only once. On first use the
      // adapter is fetched and stored for later calls and other threads.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // Null strings are written as explicit JSON nulls rather than left out, so every key appears
      // in the output.
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("contentText");
      if (object.contentText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_2 = this.stringAdapter;
        if (stringAdapter_2 == null) {
          stringAdapter_2 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_2;
        }
        stringAdapter_2.write(jsonWriter, object.contentText());
      }
      jsonWriter.name("iconUrl");
      if (object.iconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
        if (stringAdapter_3 == null) {
          stringAdapter_3 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_3;
        }
        stringAdapter_3.write(jsonWriter, object.iconUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public AchievementSocketMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"c": 3} yields counter 3, a timestamp equal to defaultTimestamp, and null
      // contentText and iconUrl.
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      String contentText = defaultContentText;
      String iconUrl = defaultIconUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null never overwrites a default, so {"ts": null} reads the same as a missing
        // "ts". Skipping it here also keeps a null from reaching the int counter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer from the adapter is unboxed into the int counter.
            counter = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "contentText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            contentText = stringAdapter.read(jsonReader);
            break;
          }
          case "iconUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            iconUrl = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of an unknown key is consumed whole, so the reader stays aligned on the
            // next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AchievementSocketMessage(
          counter,
          timestamp,
          contentText,
          iconUrl);
    }
  }

}
