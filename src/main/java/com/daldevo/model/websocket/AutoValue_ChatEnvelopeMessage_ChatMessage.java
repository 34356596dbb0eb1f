/*
 * Converts ChatEnvelopeMessage.ChatMessage values to and from JSON objects for Gson; each holds a
 * long userId and three strings: avatarUrl, message and username. write emits all four keys in a
 * fixed order, starting with userId. read collects the keys in any order before calling this
 * class's constructor. The adapters are fetched from the Gson instance on first use and cached in
 * volatile fields: one Long adapter, and one String adapter shared by the three string properties.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ChatEnvelopeMessage_ChatMessage extends $AutoValue_ChatEnvelopeMessage_ChatMessage {
  AutoValue_ChatEnvelopeMessage_ChatMessage(
      final long userId,
      final String avatarUrl,
      final String message,
      final String username) {
    super(userId, avatarUrl, message, username);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChatEnvelopeMessage.ChatMessage> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Read defaults: userId falls back to 0 when its key is missing or null, and each string falls
     * back to null.
     */
    private long userId = 0L;
    private String avatarUrl = null;
    private String message = null;
    private String username = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChatEnvelopeMessage.ChatMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("userId");
      // Because userId is a primitive, it is always written as a number. On read, an absent key
      // also yields 0, so an id of 0 cannot be told apart from a missing one.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("avatarUrl");
      // Each string property is written as an explicit JSON null when absent, and otherwise
      // through the shared String adapter.
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.username());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChatEnvelopeMessage.ChatMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long userId = this.userId;
      String avatarUrl = this.avatarUrl;
      String message = this.message;
      String username = this.username;
      // Keys may arrive in any order. For example, {"username":"a","userId":42} yields userId 42,
      // username "a", and null avatarUrl and message.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and dropped, which also keeps the unboxing in the userId branch
        // from receiving null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "userId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Gson's Long adapter reads the number, which is then unboxed into the local. A value
            // it cannot read as a long, such as 1.5, makes the read throw.
            userId = longAdapter.read(jsonReader);
            break;
          }
          case "avatarUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            avatarUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            message = stringAdapter.read(jsonReader);
            break;
          }
          case "username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            username = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its entire value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChatEnvelopeMessage_ChatMessage(
          userId,
          avatarUrl,
          message,
          username);
    }
  }
}
