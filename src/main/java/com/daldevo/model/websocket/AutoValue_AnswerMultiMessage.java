/*
 * Supplies the concrete answer-multi message and a Gson TypeAdapter that converts it to and from a
 * JSON object with the keys type, answerIds and questionId. write emits every key in that order
 * and writes JSON null for a null type or list. read walks the keys in any order, skips unknown
 * keys and explicit nulls, and builds the message from what it found. Per-field adapters are
 * fetched from the shared Gson on first use and cached in volatile fields for reuse across calls.
 */
package com.daldevo.model.websocket;

import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_AnswerMultiMessage extends $AutoValue_AnswerMultiMessage {

  AutoValue_AnswerMultiMessage(
      WebSocketMessage.MessageType type,
      List<Long> answerIds,
      long questionId) {
    super(type, answerIds, questionId);
  }

  static public final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AnswerMultiMessage> {

    private final com.google.gson.Gson gson;
    /**
     * Filled on first use by either write or read; volatile makes a cached adapter visible to
     * other threads sharing this instance.
     */
    private volatile com.google.gson.TypeAdapter<WebSocketMessage.MessageType> type_adapter;
    private volatile com.google.gson.TypeAdapter<List<Long>> list__long_adapter;
    private volatile com.google.gson.TypeAdapter<Long> long__adapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * Used when a key is absent or null in the input, so an object without answerIds yields an
     * empty list and one without questionId yields 0.
     */
    private List<Long> defaultAnswerIds = Collections.emptyList();
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AnswerMultiMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local so the null check and the write use the same
        // reference.
        TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("answerIds");
      if (object.answerIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Long>> list__long_adapter = this.list__long_adapter;
        if (list__long_adapter == null) {
          // The List<Long> adapter needs a parameterized TypeToken so Gson knows the element type;
          // the cast is needed because getParameterized yields a wildcard token.
          this.list__long_adapter = list__long_adapter = (TypeAdapter<List<Long>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
        }
        list__long_adapter.write(jsonWriter, object.answerIds());
      }
      jsonWriter.name("questionId");
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      // questionId is a primitive, so it is boxed and always written as a number, never as null.
      long__adapter.write(jsonWriter, object.questionId());
      jsonWriter.endObject();
    }

    @Override
    public AnswerMultiMessage read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      List<Long> defaultAnswerIds = this.defaultAnswerIds;
      long defaultQuestionId = this.defaultQuestionId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null leaves that field's default in place, so {"questionId": null} reads as
        // 0.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Duplicate keys are not rejected; the last value read for a key wins.
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            defaultType = type_adapter.read(jsonReader);
            break;
          }
          case "answerIds": {
            TypeAdapter<List<Long>> list__long_adapter = this.list__long_adapter;
            if (list__long_adapter == null) {
              this.list__long_adapter = list__long_adapter = (TypeAdapter<List<Long>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
            }
            defaultAnswerIds = list__long_adapter.read(jsonReader);
            break;
          }
          case "questionId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            defaultQuestionId = long__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AnswerMultiMessage(defaultType, defaultAnswerIds, defaultQuestionId);
    }
  }

}
