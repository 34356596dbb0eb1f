/*
 * Serializes the chat metadata record, a numeric userId plus avatarUrl, interaction, message and
 * username strings, to and from a JSON object. read starts each field from its default, overwrites
 * it for each recognized non-null member and ignores the rest. write always names all five members
 * in the same order. One Long adapter and one String adapter are looked up from the Gson instance
 * on first use, and the String one serves all four text members.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SendChatMessage_Metadata extends $AutoValue_SendChatMessage_Metadata {
  AutoValue_SendChatMessage_Metadata(long userId, String avatarUrl, String interaction, String message, String username) {
    super(userId, avatarUrl, interaction, message, username);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SendChatMessage.Metadata> {

    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Whichever string member is handled first fills this cache for the other three.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * userId falls back to 0 when the member is missing or null, and the four strings fall back to
     * null.
     */
    private long defaultUserId = 0L;
    private String defaultAvatarUrl = null;
    private String defaultInteraction = null;
    private String defaultMessage = null;
    private String defaultUsername = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SendChatMessage.Metadata read(JsonReader jsonReader) throws IOException {
      // A JSON null instead of an object returns null without reading further.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long userId = defaultUserId;
      String avatarUrl = defaultAvatarUrl;
      String interaction = defaultInteraction;
      String message = defaultMessage;
      String username = defaultUsername;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check matters for userId. Gson's Long adapter returns null on a JSON null, and
        // assigning that to the long local would throw NullPointerException on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "userId": {
            TypeAdapter<Long> longTypeAdapter = this.longAdapter;
            if (longTypeAdapter == null) {
              this.longAdapter = longTypeAdapter = gson.getAdapter(Long.class);
            }
            // For {"userId":42,"username":"a"}, userId becomes 42L, username becomes "a" and the
            // other three strings stay null. A number beyond the long range makes Gson's Long
            // adapter throw JsonSyntaxException.
            userId = longTypeAdapter.read(jsonReader);
            break;
          }
          case "avatarUrl": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            avatarUrl = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "interaction": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            interaction = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            message = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "username": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            username = stringTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized members are skipped along with any nested value, so the record accepts
            // extra fields.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The record is built even when some members were absent; their defaults fill the gaps.
      return new AutoValue_SendChatMessage_Metadata(userId, avatarUrl, interaction, message, username);
    }

    @Override
    public void write(JsonWriter jsonWriter, SendChatMessage.Metadata object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // userId is primitive and is always written, boxed to Long for the adapter, so a record
      // without a user set sends 0.
      jsonWriter.name("userId");
      TypeAdapter<Long> longTypeAdapter = this.longAdapter;
      if (longTypeAdapter == null) {
        this.longAdapter = longTypeAdapter = gson.getAdapter(Long.class);
      }
      longTypeAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("avatarUrl");
      // Each string field writes a name, then nullValue when it is null. The writer's
      // serializeNulls setting decides whether that pair survives.
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.name("interaction");
      if (object.interaction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.interaction());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.username());
      }
      // The output order is always userId, avatarUrl, interaction, message, username, whatever the
      // input order was.
      jsonWriter.endObject();
    }
  }

}
