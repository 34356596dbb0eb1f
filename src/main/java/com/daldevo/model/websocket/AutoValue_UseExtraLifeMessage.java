/*
 * Converts extra-life use messages to and from JSON for Gson. The broadcast and question ids are
 * longs, the access token uses the key "authToken", and the type is an OutgoingSocketMessage.Type
 * handled by the adapter Gson supplies for it. The Long, String and Type adapters are fetched from
 * the Gson instance on first use and cached in volatile fields. Reading starts from fixed
 * defaults, 0 for the ids and null for the token and type, since this adapter has no setter to
 * change them.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes the four values on to the superclass unchanged.
 */
final class AutoValue_UseExtraLifeMessage extends $AutoValue_UseExtraLifeMessage {

  AutoValue_UseExtraLifeMessage(
      final long broadcastId,
      final String accessToken,
      final OutgoingSocketMessage.Type type,
      final long questionId) {
    super(broadcastId, accessToken, type, questionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UseExtraLifeMessage> {

    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<OutgoingSocketMessage.Type> typeAdapter;
    private long defaultBroadcastId = 0L;
    private String defaultAccessToken = null;
    private OutgoingSocketMessage.Type defaultType = null;
    private long defaultQuestionId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UseExtraLifeMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("broadcastId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.broadcastId());
      // The JSON key is "authToken" although the accessor is accessToken. read uses the same key,
      // so a member named "accessToken" is skipped as unknown.
      jsonWriter.name("authToken");
      if (object.accessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }
      jsonWriter.name("type");
      // A null type is written as JSON null without asking Gson for the enum adapter.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OutgoingSocketMessage.Type> typeAdapter = this.typeAdapter;
        if (typeAdapter == null) {
          typeAdapter = gson.getAdapter(OutgoingSocketMessage.Type.class);
          this.typeAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("questionId");
      // This reuses the long adapter cached for broadcastId. The lookup runs only if the field is
      // still unset.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        longAdapter1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter1;
      }
      longAdapter1.write(jsonWriter, object.questionId());
      jsonWriter.endObject();
    }

    @Override
    public UseExtraLifeMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long broadcastId = this.defaultBroadcastId;
      String accessToken = this.defaultAccessToken;
      OutgoingSocketMessage.Type type = this.defaultType;
      long questionId = this.defaultQuestionId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped before the switch, so the long fields keep 0 instead of
        // unboxing a null Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "broadcastId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            broadcastId = longAdapter.read(jsonReader);
            continue;
          }
          case "authToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            accessToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<OutgoingSocketMessage.Type> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(OutgoingSocketMessage.Type.class);
              this.typeAdapter = typeAdapter;
            }
            // How the JSON text maps to a constant depends on the adapter Gson provides for
            // OutgoingSocketMessage.Type.
            type = typeAdapter.read(jsonReader);
            continue;
          }
          case "questionId": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              longAdapter1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter1;
            }
            questionId = longAdapter1.read(jsonReader);
            continue;
          }
          // Any other key is skipped together with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing fields arrive as their defaults. For example, {"broadcastId":7} gives broadcastId
      // 7, questionId 0 and a null token and type.
      return new AutoValue_UseExtraLifeMessage(broadcastId, accessToken, type, questionId);
    }
  }
}
