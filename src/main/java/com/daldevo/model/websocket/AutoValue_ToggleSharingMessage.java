/*
 * Holds a message type and a primitive boolean, and maps it to and from JSON with a Gson
 * TypeAdapter. The Java accessor enabled() travels under the JSON key "sharingEnabled", and the
 * adapter uses that key on both the write and read paths. Boolean and type values go through
 * adapters fetched from gson on first use and cached.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ToggleSharingMessage extends $AutoValue_ToggleSharingMessage {

  /**
   * enabled is primitive, so it can never be null, unlike type.
   */
  AutoValue_ToggleSharingMessage(
      WebSocketMessage.MessageType type,
      boolean enabled) {
    super(type, enabled);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ToggleSharingMessage> {

    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * Used when "sharingEnabled" is missing or null, so such input reads as false.
     */
    private boolean defaultEnabled = false;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ToggleSharingMessage object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("type");
      if (object.type() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<WebSocketMessage.MessageType> typeAdapter = this.typeAdapter;
        if (typeAdapter == null) {
          typeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
          this.typeAdapter = typeAdapter;
        }
        typeAdapter.write(writer, object.type());
      }
      // The JSON key differs from the accessor name. A payload that uses the key "enabled" falls
      // to the default branch, is skipped, and reads as false.
      writer.name("sharingEnabled");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      // The primitive is boxed for the Boolean adapter, so this always writes true or false, never
      // null.
      booleanAdapter.write(writer, object.enabled());
      writer.endObject();
    }

    @Override
    public ToggleSharingMessage read(JsonReader reader)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      boolean defaultEnabled = this.defaultEnabled;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Because nulls are skipped here, the Boolean read below only runs on a non-null token,
        // and its result can be unboxed into the primitive.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
              this.typeAdapter = typeAdapter;
            }
            defaultType = typeAdapter.read(reader);
            break;
          }
          case "sharingEnabled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            defaultEnabled = booleanAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys and their values are skipped so that extra fields do not break parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // For example, {"sharingEnabled":true} gives type null and enabled true, while {} gives null
      // and false.
      return new AutoValue_ToggleSharingMessage(
          defaultType,
          defaultEnabled);
    }
  }
}
