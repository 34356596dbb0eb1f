/*
 * Supplies the concrete chat-visibility message and a Gson TypeAdapter for it. The property
 * visible is carried as an int under the JSON key chatVisible rather than under its own name.
 * write always emits type then chatVisible. read accepts keys in any order, skips unknown keys and
 * JSON nulls, and falls back to a null type and 0 for whatever is missing. Field adapters are
 * looked up from the shared Gson on first use and cached.
 */
package com.daldevo.model.websocket;

import com.google.gson.TypeAdapter;
import java.io.IOException;

final class AutoValue_ChatVisibilityToggledMessage extends $AutoValue_ChatVisibilityToggledMessage {

  AutoValue_ChatVisibilityToggledMessage(
      WebSocketMessage.MessageType type,
      int visible) {
    super(type, visible);
  }

  static public final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ChatVisibilityToggledMessage> {

    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<WebSocketMessage.MessageType> type_adapter;
    /**
     * Shared by write and read; both copy it into a local before the null check, so a concurrent
     * cache fill cannot change it mid-use.
     */
    private volatile com.google.gson.TypeAdapter<Integer> int__adapter;
    private WebSocketMessage.MessageType defaultType = null;
    private int defaultVisible = 0;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ChatVisibilityToggledMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      // This key must stay in step with the case label in read; otherwise written messages would
      // read back with visible 0.
      jsonWriter.name("chatVisible");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.visible());
      jsonWriter.endObject();
    }

    @Override
    public ChatVisibilityToggledMessage read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      int defaultVisible = this.defaultVisible;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            defaultType = type_adapter.read(jsonReader);
            break;
          }
          case "chatVisible": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The boxed Integer from the adapter is unboxed into the int. A null never reaches
            // this point because of the null skip above.
            defaultVisible = int__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChatVisibilityToggledMessage(defaultType, defaultVisible);
    }
  }

}
