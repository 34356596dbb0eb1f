/*
 * Holds a message type and a game type string, and converts it to and from a JSON object through a
 * Gson TypeAdapter. Writing emits both keys in a fixed order. Reading walks the object's keys in
 * any order, fills locals, and builds a new instance once the object closes. The adapter looks up
 * the Gson adapters it delegates to on first use and caches them, so one adapter instance can
 * serve many calls.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SubscribeMessage extends $AutoValue_SubscribeMessage {

  /**
   * The superclass receives both values unchanged, and either may be null, because read passes
   * null for any key the JSON leaves out.
   */
  AutoValue_SubscribeMessage(
      WebSocketMessage.MessageType type,
      String gameType) {
    super(type, gameType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscribeMessage> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and kept. It is volatile, so another thread sees a fully
     * assigned reference; if two threads race on first use, each stores an adapter for the same
     * type.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    /**
     * Starting values for read: a key that is missing or JSON null leaves that part of the result
     * null.
     */
    private WebSocketMessage.MessageType defaultType = null;
    private String defaultGameType = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SubscribeMessage object)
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
        // Copying to a local reads the volatile field once, so the null check and the write use
        // the same reference.
        TypeAdapter<WebSocketMessage.MessageType> typeAdapter = this.typeAdapter;
        if (typeAdapter == null) {
          typeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
          this.typeAdapter = typeAdapter;
        }
        typeAdapter.write(writer, object.type());
      }
      // The key is written even when the value is null, as an explicit JSON null.
      writer.name("gameType");
      if (object.gameType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.gameType());
      }
      writer.endObject();
    }

    @Override
    public SubscribeMessage read(JsonReader reader)
        throws IOException {
      // A top-level JSON null gives a null message rather than an exception.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      String defaultGameType = this.defaultGameType;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed and skipped, so it acts like an absent key. For example,
        // {"gameType":null} gives gameType() null.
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
          case "gameType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultGameType = stringAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included, so extra fields do not fail
          // parsing. A repeated known key overwrites the earlier value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_SubscribeMessage(
          defaultType,
          defaultGameType);
    }
  }
}
