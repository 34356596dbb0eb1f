/*
 * Converts an outgoing socket message that answers a question to and from JSON through a Gson
 * TypeAdapter, and supplies the concrete value class that the adapter builds. The message carries
 * three long ids, an access token and a message type. write emits broadcastId, authToken, type,
 * answerId and questionId in that order, and read accepts them in any order. The token is held as
 * accessToken but appears in JSON under the name authToken in both directions. Long, String and
 * Type adapters are fetched from Gson when first needed and cached in volatile fields shared by
 * write and read, and one Long adapter serves all three ids.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
final class AutoValue_AnswerQuestionMessage extends $AutoValue_AnswerQuestionMessage {
  /**
   * Only forwards the five values to the superclass constructor.
   */
  AutoValue_AnswerQuestionMessage(
      final long broadcastId,
      final String accessToken,
      final OutgoingSocketMessage.Type type,
      final long answerId,
      final long questionId) {
    super(broadcastId, accessToken, type, answerId, questionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AnswerQuestionMessage> {
    private final Gson gson;
    private volatile TypeAdapter<OutgoingSocketMessage.Type> typeAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * These are the starting values for read. An id that is missing or null in the JSON stays 0,
     * and a missing token or type stays null.
     */
    private long defaultBroadcastId = 0L;
    private String defaultAccessToken = null;
    private OutgoingSocketMessage.Type defaultType = null;
    private long defaultAnswerId = 0L;
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(final JsonWriter jsonWriter, final AnswerQuestionMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("broadcastId");
      // The primitive id is boxed to Long for the adapter, so ids are never written as null.
      TypeAdapter<Long> broadcastIdAdapter = this.longAdapter;
      if (broadcastIdAdapter == null) {
        this.longAdapter = broadcastIdAdapter = this.gson.getAdapter(Long.class);
      }
      broadcastIdAdapter.write(jsonWriter, object.broadcastId());
      // This JSON name differs from the accessor and must match the authToken case in read, which
      // maps the value back to accessToken.
      jsonWriter.name("authToken");
      if (object.accessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OutgoingSocketMessage.Type> typeAdapter = this.typeAdapter;
        if (typeAdapter == null) {
          this.typeAdapter = typeAdapter = this.gson.getAdapter(OutgoingSocketMessage.Type.class);
        }
        typeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("answerId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.answerId());
      jsonWriter.name("questionId");
      // Uses the same cached Long adapter as the other two ids; the separate local name changes
      // nothing.
      TypeAdapter<Long> questionIdAdapter = this.longAdapter;
      if (questionIdAdapter == null) {
        this.longAdapter = questionIdAdapter = this.gson.getAdapter(Long.class);
      }
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public AnswerQuestionMessage read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The defaults are copied into locals, so each read starts fresh and parsing never changes
      // the shared fields.
      long defaultBroadcastId = GsonTypeAdapter.this.defaultBroadcastId;
      String defaultAccessToken = GsonTypeAdapter.this.defaultAccessToken;
      OutgoingSocketMessage.Type defaultType = GsonTypeAdapter.this.defaultType;
      long defaultAnswerId = GsonTypeAdapter.this.defaultAnswerId;
      long defaultQuestionId = GsonTypeAdapter.this.defaultQuestionId;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Because nulls are skipped here, the Long results below are never null, so unboxing them
        // into the long locals cannot throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "broadcastId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            defaultBroadcastId = longAdapter.read(jsonReader);
            continue;
          }
          // authToken is the only name mapped to accessToken. A key named accessToken falls
          // through to default and is skipped.
          case "authToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            defaultAccessToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<OutgoingSocketMessage.Type> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
              this.typeAdapter = typeAdapter = this.gson.getAdapter(OutgoingSocketMessage.Type.class);
            }
            defaultType = typeAdapter.read(jsonReader);
            continue;
          }
          case "answerId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            defaultAnswerId = longAdapter.read(jsonReader);
            continue;
          }
          case "questionId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            defaultQuestionId = longAdapter.read(jsonReader);
            continue;
          }
          // The value of any other name is skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"broadcastId":7,"authToken":"t","questionId":null,"x":1} gives broadcastId 7,
      // accessToken t, type null, answerId 0 and questionId 0.
      return new AutoValue_AnswerQuestionMessage(defaultBroadcastId, defaultAccessToken, defaultType, defaultAnswerId, defaultQuestionId);
    }
  }
}
