/*
 * Turns wave messages into JSON objects and back. type, toUser and waveText are read in any order
 * into locals seeded from default fields, then passed to the constructor. write puts them out in
 * that fixed order. The adapter for each member, for MessageType, Long and String, comes from the
 * Gson instance on first use and stays cached in a volatile field.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SendWaveMessage extends $AutoValue_SendWaveMessage {
  AutoValue_SendWaveMessage(WebSocketMessage.MessageType type, long toUser, String waveText) {
    super(type, toUser, waveText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SendWaveMessage> {

    private final Gson gson;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * toUser defaults to 0L when it is absent or null in the input, and type and waveText default
     * to null.
     */
    private long defaultToUser = 0L;
    private String defaultWaveText = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SendWaveMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null and consumes the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType type = defaultType;
      long toUser = defaultToUser;
      String waveText = defaultWaveText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null members keeps the default, which matters for toUser. A null from Gson's
        // Long adapter cannot be unboxed into the long local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> typeTypeAdapter = this.typeAdapter;
            if (typeTypeAdapter == null) {
              this.typeAdapter = typeTypeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            type = typeTypeAdapter.read(jsonReader);
            break;
          }
          case "toUser": {
            TypeAdapter<Long> longTypeAdapter = this.longAdapter;
            if (longTypeAdapter == null) {
              this.longAdapter = longTypeAdapter = gson.getAdapter(Long.class);
            }
            // For {"toUser":7,"waveText":"hi"}, toUser becomes 7L, waveText becomes "hi" and type
            // stays null because it never appeared.
            toUser = longTypeAdapter.read(jsonReader);
            break;
          }
          case "waveText": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            waveText = stringTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other member is skipped with its whole value, so unknown fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The value is built even with missing members; their defaults are used.
      return new AutoValue_SendWaveMessage(type, toUser, waveText);
    }

    @Override
    public void write(JsonWriter jsonWriter, SendWaveMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WebSocketMessage.MessageType> typeTypeAdapter = this.typeAdapter;
        if (typeTypeAdapter == null) {
          this.typeAdapter = typeTypeAdapter = gson.getAdapter(WebSocketMessage.MessageType.class);
        }
        typeTypeAdapter.write(jsonWriter, object.type());
      }
      // toUser is primitive, so it is written on every call, and a wave with no target set sends
      // 0.
      jsonWriter.name("toUser");
      TypeAdapter<Long> longTypeAdapter = this.longAdapter;
      if (longTypeAdapter == null) {
        this.longAdapter = longTypeAdapter = gson.getAdapter(Long.class);
      }
      longTypeAdapter.write(jsonWriter, object.toUser());
      jsonWriter.name("waveText");
      // A null waveText goes through nullValue, and whether the name appears then depends on the
      // writer's serializeNulls setting.
      if (object.waveText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.waveText());
      }
      jsonWriter.endObject();
    }
  }

}
