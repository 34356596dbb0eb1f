/*
 * Supplies the concrete message listing friendIds together with its type, and a Gson TypeAdapter
 * that reads and writes it as a JSON object with keys type and friendIds. write puts both keys in
 * that order and writes JSON null for a null type or list. read accepts either key order, skips
 * unknown keys and null values, and falls back to a null type and an empty list. Adapters for the
 * enum and for List<Long> are fetched from the shared Gson once and cached.
 */
package com.daldevo.model.websocket;

import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Erase1EarnedMessage extends $AutoValue_Erase1EarnedMessage {

  AutoValue_Erase1EarnedMessage(
      WebSocketMessage.MessageType type,
      List<Long> friendIds) {
    super(type, friendIds);
  }

  static public final class GsonTypeAdapter extends com.google.gson.TypeAdapter<Erase1EarnedMessage> {

    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<WebSocketMessage.MessageType> type_adapter;
    private volatile com.google.gson.TypeAdapter<List<Long>> list__long_adapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * An absent or null friendIds reads as Collections.emptyList(), a shared immutable instance,
     * so a caller that tries to add to it gets UnsupportedOperationException.
     */
    private List<Long> defaultFriendIds = Collections.emptyList();

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, Erase1EarnedMessage object) throws IOException {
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
      jsonWriter.name("friendIds");
      if (object.friendIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Long>> list__long_adapter = this.list__long_adapter;
        if (list__long_adapter == null) {
          // List.class alone loses the Long element type, so a parameterized TypeToken carries it;
          // the unchecked cast narrows Gson's wildcard result.
          this.list__long_adapter = list__long_adapter = (TypeAdapter<List<Long>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
        }
        list__long_adapter.write(jsonWriter, object.friendIds());
      }
      jsonWriter.endObject();
    }

    @Override
    public Erase1EarnedMessage read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      List<Long> defaultFriendIds = this.defaultFriendIds;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed without touching the field, so {"friendIds": null} reads
        // the same as a missing key: an empty list.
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
          case "friendIds": {
            TypeAdapter<List<Long>> list__long_adapter = this.list__long_adapter;
            if (list__long_adapter == null) {
              this.list__long_adapter = list__long_adapter = (TypeAdapter<List<Long>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
            }
            // A JSON array such as [3, 5] becomes a list holding the Long values 3 and 5.
            defaultFriendIds = list__long_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Erase1EarnedMessage(defaultType, defaultFriendIds);
    }
  }

}
