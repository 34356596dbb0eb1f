/*
 * Converts wave toast socket messages to and from JSON for Gson. The int counter uses the key "c",
 * the timestamp "ts", and the three strings use "avatarUrl", "eventType" and "message". All four
 * string fields share one cached String adapter, and the counter uses a cached Integer adapter;
 * each is fetched from the Gson instance the first time it is needed. On read every field starts
 * from its default, and only the timestamp default can be changed. Missing or null strings
 * otherwise come back as null, and a missing counter as 0.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards all five values to the superclass in the same order the adapter reads
 * them.
 */
final class AutoValue_WaveToastSocketMessage extends $AutoValue_WaveToastSocketMessage {

  AutoValue_WaveToastSocketMessage(
      final int counter,
      final String timestamp,
      final String avatarUrl,
      final String eventType,
      final String message) {
    super(counter, timestamp, avatarUrl, eventType, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WaveToastSocketMessage> {

    private final Gson gson;
    /**
     * These caches fill lazily: a thread that finds null looks the adapter up and stores it, so a
     * repeated lookup only replaces the stored adapter.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private String defaultAvatarUrl = null;
    private String defaultEventType = null;
    private String defaultMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Sets the fallback for "ts" in later reads and returns this for chaining. Writing is
     * unaffected.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaveToastSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("avatarUrl");
      // Each string is checked on its own, so one null field writes JSON null while the others
      // still go through the String adapter.
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        // Whichever string field is written first fills the shared cache, and the later ones find
        // it already set.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.name("eventType");
      if (object.eventType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.eventType());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter3;
        }
        stringAdapter3.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public WaveToastSocketMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole message maps to a null result once the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      String avatarUrl = this.defaultAvatarUrl;
      String eventType = this.defaultEventType;
      String message = this.defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member keeps its default. For example, {"message":null,"eventType":"a"} leaves
        // message null and sets eventType to "a". For "c" this also stops a null Integer from
        // being unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            counter = intAdapter.read(jsonReader);
            continue;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            continue;
          }
          case "avatarUrl": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            avatarUrl = stringAdapter1.read(jsonReader);
            continue;
          }
          case "eventType": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            eventType = stringAdapter2.read(jsonReader);
            continue;
          }
          case "message": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter3;
            }
            message = stringAdapter3.read(jsonReader);
            continue;
          }
          // Keys outside the five known ones are skipped together with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Field order in the JSON does not matter, because each key is matched by name inside the
      // loop.
      return new AutoValue_WaveToastSocketMessage(counter, timestamp, avatarUrl, eventType, message);
    }
  }
}
