/*
 * Holds a message type plus answer and question id strings, and maps it to and from a three-key
 * JSON object with a Gson TypeAdapter. Write emits type, surveyAnswerId and surveyQuestionId in
 * that order. Read accepts the keys in any order and assembles a new instance after the closing
 * brace. Both id strings go through a single cached String adapter, and the enum-typed field goes
 * through its own cached adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SurveyAnswerMessage extends $AutoValue_SurveyAnswerMessage {

  /**
   * Both ids may be null; read supplies null for either one when the JSON lacks it.
   */
  AutoValue_SurveyAnswerMessage(
      WebSocketMessage.MessageType type,
      String surveyAnswerId,
      String surveyQuestionId) {
    super(type, surveyAnswerId, surveyQuestionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SurveyAnswerMessage> {

    private final Gson gson;
    /**
     * Shared by both id fields. Whichever id field is handled first looks it up, and the other
     * reuses it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    /**
     * Read starts each local from these values, so missing or null keys end as null.
     */
    private WebSocketMessage.MessageType defaultType = null;
    private String defaultSurveyAnswerId = null;
    private String defaultSurveyQuestionId = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SurveyAnswerMessage object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Keys are always written in the same order. A null field becomes an explicit JSON null, not
      // a missing key.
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
      writer.name("surveyAnswerId");
      if (object.surveyAnswerId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.surveyAnswerId());
      }
      writer.name("surveyQuestionId");
      if (object.surveyQuestionId() == null) {
        writer.nullValue();
      } else {
        // The field is checked again because the surveyAnswerId branch is skipped when that id is
        // null, and then the adapter may still be unset here.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.surveyQuestionId());
      }
      writer.endObject();
    }

    @Override
    public SurveyAnswerMessage read(JsonReader reader)
        throws IOException {
      // A JSON null in place of the object returns null without consuming further tokens.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      String defaultSurveyAnswerId = this.defaultSurveyAnswerId;
      String defaultSurveyQuestionId = this.defaultSurveyQuestionId;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed and ignored, which leaves the local at its starting null.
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
          case "surveyAnswerId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultSurveyAnswerId = stringAdapter.read(reader);
            break;
          }
          case "surveyQuestionId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            defaultSurveyQuestionId = stringAdapter.read(reader);
            break;
          }
          // Unrecognised keys are skipped with their whole value, so extra fields are tolerated. A
          // key seen twice keeps its last value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Fields never seen stay null. For example, {"surveyQuestionId":"q1","extra":[1,2]} yields
      // type null, surveyAnswerId null and surveyQuestionId "q1".
      return new AutoValue_SurveyAnswerMessage(
          defaultType,
          defaultSurveyAnswerId,
          defaultSurveyQuestionId);
    }
  }
}
