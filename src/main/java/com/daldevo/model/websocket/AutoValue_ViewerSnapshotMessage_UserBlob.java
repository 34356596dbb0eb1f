/*
 * Converts a viewer's user blob to and from a JSON object with the keys chatVisible, drawerOpen,
 * volumeLevel and gaid. The write and read methods share three adapter fields that are filled
 * lazily from the Gson instance on first use. Writing always emits all four keys in that fixed
 * order. Reading accepts them in any order, falls back to defaults for missing or null keys, and
 * skips unknown ones.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Concrete value class whose constructor passes the four fields straight to its superclass; the
 * type adapter's read method calls it to build each result.
 */
final class AutoValue_ViewerSnapshotMessage_UserBlob extends $AutoValue_ViewerSnapshotMessage_UserBlob {

  AutoValue_ViewerSnapshotMessage_UserBlob(
      final boolean chatVisible,
      final boolean drawerOpen,
      final int volumeLevel,
      final String gaid) {
    super(chatVisible, drawerOpen, volumeLevel, gaid);
  }

  /**
   * Holds the Gson instance so it can ask it for the Boolean, Integer and String adapters only
   * when they are first needed.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ViewerSnapshotMessage.UserBlob> {

    private final Gson gson;
    /**
     * The volatile adapter fields are read into locals and written back after a lookup. If two
     * threads race, the lookup is only repeated, and no half-built reference is ever seen.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * These defaults apply when a key is absent or its value is JSON null. For example,
     * {"chatVisible":true} reads as chatVisible true, drawerOpen false, volumeLevel 0 and gaid
     * null.
     */
    private boolean defaultChatVisible = false;
    private boolean defaultDrawerOpen = false;
    private int defaultVolumeLevel = 0;
    private String defaultGaid = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewerSnapshotMessage.UserBlob object) throws IOException {
      // A null blob is written as a JSON null instead of an object, and read turns that null back
      // into a null blob.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chatVisible");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.chatVisible());
      jsonWriter.name("drawerOpen");
      // Both boolean keys share one cached adapter, so this second lookup normally finds the one
      // stored while writing chatVisible.
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        boolean__adapter1 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter1;
      }
      boolean__adapter1.write(jsonWriter, object.drawerOpen());
      jsonWriter.name("volumeLevel");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter== null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.volumeLevel());
      jsonWriter.name("gaid");
      // A null gaid is still written as an explicit "gaid": null, so the key is present in every
      // written object.
      if (object.gaid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.gaid());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewerSnapshotMessage.UserBlob read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returned as null without building a
      // blob.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean chatVisible = defaultChatVisible;
      boolean drawerOpen = defaultDrawerOpen;
      int volumeLevel = defaultVolumeLevel;
      String gaid = defaultGaid;
      // Each key overwrites its local variable, so a key that appears twice keeps the last value
      // it was given.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default. For example,
        // "volumeLevel": null leaves volumeLevel at 0 instead of unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "chatVisible": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            chatVisible = boolean__adapter.read(jsonReader);
            break;
          }
          case "drawerOpen": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            drawerOpen = boolean__adapter.read(jsonReader);
            break;
          }
          case "volumeLevel": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            // The Integer the adapter returns is unboxed into the int field here; null cannot
            // reach this line because null values were skipped above.
            volumeLevel = int__adapter.read(jsonReader);
            break;
          }
          case "gaid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            gaid = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // extra fields from the server do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The blob is only built after endObject, so all keys have been read before the values are
      // fixed.
      return new AutoValue_ViewerSnapshotMessage_UserBlob(chatVisible, drawerOpen, volumeLevel, gaid);
    }
  }
}
