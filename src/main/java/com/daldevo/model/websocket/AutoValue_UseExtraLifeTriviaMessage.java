/*
 * Holds a message type, a game type string and a primitive long question id, and maps it to and
 * from a JSON object with a Gson TypeAdapter. Write emits type, gameType and questionId in that
 * order. Read takes the keys in any order, skips nulls and unknown keys, and builds a new instance
 * from what it found. Each value type has its own adapter, fetched from gson on first use and
 * cached.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_UseExtraLifeTriviaMessage extends $AutoValue_UseExtraLifeTriviaMessage {

  /**
   * questionId is a primitive long, so only type and gameType can be null here.
   */
  AutoValue_UseExtraLifeTriviaMessage(
      WebSocketMessage.MessageType type,
      String gameType,
      long questionId) {
    super(type, gameType, questionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UseExtraLifeTriviaMessage> {

    private final Gson gson;
    /**
     * Cached Long adapter used to box and unbox questionId; volatile so the lazily stored
     * reference is visible across threads.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    private String defaultGameType = null;
    /**
     * A missing or null questionId reads as 0, so a result of 0 may come from an explicit 0 or
     * from no value at all.
     */
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UseExtraLifeTriviaMessage object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Nullable fields are written as explicit JSON nulls, so every output object carries all
      // three keys.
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
      // questionId is always written, because the primitive cannot be null.
      writer.name("questionId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(writer, object.questionId());
      writer.endObject();
    }

    @Override
    public UseExtraLifeTriviaMessage read(JsonReader reader)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      String defaultGameType = this.defaultGameType;
      long defaultQuestionId = this.defaultQuestionId;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed and skipped, so the local keeps its starting value; this also
        // keeps a null from reaching the Long unboxing below.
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
          case "questionId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            // The Long from the adapter is unboxed into the primitive local.
            defaultQuestionId = longAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped with their full value. A repeated key replaces the earlier
          // value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // For example, {"gameType":"g","questionId":7,"x":1} yields type null, gameType "g" and
      // questionId 7.
      return new AutoValue_UseExtraLifeTriviaMessage(
          defaultType,
          defaultGameType,
          defaultQuestionId);
    }
  }
}
