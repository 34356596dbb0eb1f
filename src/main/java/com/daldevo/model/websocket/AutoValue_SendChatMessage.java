/*
 * Maps chat-send messages to and from JSON objects with type, metadata and itemId. read walks the
 * members in any order and fills locals that start from the default fields. It then builds the
 * value through the constructor, and write emits the three names in that fixed order. The nested
 * metadata object goes to whatever adapter the Gson instance holds for SendChatMessage.Metadata,
 * so that adapter, not this one, decides its JSON shape.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SendChatMessage extends $AutoValue_SendChatMessage {
  AutoValue_SendChatMessage(WebSocketMessage.MessageType type, SendChatMessage.Metadata metadata, String itemId) {
    super(type, metadata, itemId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SendChatMessage> {

    private final Gson gson;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private volatile TypeAdapter<SendChatMessage.Metadata> metadataAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    private SendChatMessage.Metadata defaultMetadata = null;
    /**
     * All three defaults are null, and none of the fields is a primitive. Any member missing from
     * the input therefore comes back as null, never as zero.
     */
    private String defaultItemId = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SendChatMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null produces null, not a message with every field null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType type = defaultType;
      SendChatMessage.Metadata metadata = defaultMetadata;
      String itemId = defaultItemId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, so the field keeps its null
        // default.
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
          case "metadata": {
            TypeAdapter<SendChatMessage.Metadata> metadataTypeAdapter = this.metadataAdapter;
            if (metadataTypeAdapter == null) {
              // The lookup runs on the first message that carries metadata, and its result is
              // reused by both read and write.
              this.metadataAdapter = metadataTypeAdapter = gson.getAdapter(SendChatMessage.Metadata.class);
            }
            metadata = metadataTypeAdapter.read(jsonReader);
            break;
          }
          case "itemId": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            itemId = stringTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other member is skipped with its whole value, so parsing resumes at the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The message is built even if type, metadata or itemId never appeared, so callers get nulls
      // instead of an error.
      return new AutoValue_SendChatMessage(type, metadata, itemId);
    }

    @Override
    public void write(JsonWriter jsonWriter, SendChatMessage object) throws IOException {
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
      jsonWriter.name("metadata");
      // A null field is passed to nullValue. If the writer does not serialize nulls, the
      // "metadata" name is dropped as well.
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SendChatMessage.Metadata> metadataTypeAdapter = this.metadataAdapter;
        if (metadataTypeAdapter == null) {
          this.metadataAdapter = metadataTypeAdapter = gson.getAdapter(SendChatMessage.Metadata.class);
        }
        metadataTypeAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("itemId");
      if (object.itemId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.itemId());
      }
      jsonWriter.endObject();
    }
  }

}
