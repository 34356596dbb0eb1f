/*
 * Supplies the concrete erase message carrying a type and a questionId, with a Gson TypeAdapter
 * that maps it to a JSON object of those two keys. write always emits both, with JSON null for a
 * null type and the id as a number. read accepts the keys in any order, skips unknown keys and
 * nulls, and defaults to a null type and 0. Adapters come lazily from the shared Gson and are kept
 * in volatile fields for reuse.
 */
package com.daldevo.model.websocket;

import com.google.gson.TypeAdapter;
import java.io.IOException;

final class AutoValue_Erase1Message extends $AutoValue_Erase1Message {

  AutoValue_Erase1Message(
      WebSocketMessage.MessageType type,
      long questionId) {
    super(type, questionId);
  }

  static public final class GsonTypeAdapter extends com.google.gson.TypeAdapter<Erase1Message> {

    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<WebSocketMessage.MessageType> type_adapter;
    private volatile com.google.gson.TypeAdapter<Long> long__adapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * Default for a missing or null questionId; after reading, 0 cannot be told apart from a real
     * id of 0.
     */
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, Erase1Message object) throws IOException {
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
      jsonWriter.name("questionId");
      // Reads the cached adapter once into a local; if it is still unset, it is fetched from Gson
      // and stored so later calls skip the lookup.
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      long__adapter.write(jsonWriter, object.questionId());
      jsonWriter.endObject();
    }

    @Override
    public Erase1Message read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      long defaultQuestionId = this.defaultQuestionId;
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
          case "questionId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The Long from the adapter is unboxed into the primitive; the null skip above means a
            // null never reaches this unboxing.
            defaultQuestionId = long__adapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, so an unknown nested object is passed over
            // without leaving the reader mid-structure.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Erase1Message(defaultType, defaultQuestionId);
    }
  }

}
