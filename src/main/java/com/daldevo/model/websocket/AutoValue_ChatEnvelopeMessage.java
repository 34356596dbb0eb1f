/*
 * Maps ChatEnvelopeMessage values to and from compact JSON objects. The key c holds the int code,
 * ts holds the timestamp string, and metadata holds a nested ChatEnvelopeMessage.ChatMessage. The
 * GsonTypeAdapter keeps three delegate adapters, for Integer, String and the nested message type,
 * and fetches each from the Gson instance the first time it is needed. Reading accepts the keys in
 * any order and builds the result through this class's constructor.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ChatEnvelopeMessage extends $AutoValue_ChatEnvelopeMessage {
  AutoValue_ChatEnvelopeMessage(
      final int code,
      final String timestamp,
      final ChatEnvelopeMessage.ChatMessage metadata) {
    super(code, timestamp, metadata);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChatEnvelopeMessage> {
    private final Gson gson;
    /**
     * This Integer adapter handles the primitive code, which is boxed on write and unboxed on
     * read.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<ChatEnvelopeMessage.ChatMessage> metadataAdapter;
    /**
     * Read defaults: a missing or null c gives code 0, and a missing ts or metadata gives null.
     */
    private int code = 0;
    private String timestamp = null;
    private ChatEnvelopeMessage.ChatMessage metadata = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChatEnvelopeMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // code is a primitive, so it is written unconditionally with no null check, unlike the two
      // reference properties below.
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ts");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChatEnvelopeMessage.ChatMessage> metadataAdapter = this.metadataAdapter;
        if (metadataAdapter == null) {
          // The nested message is serialized by whichever adapter Gson supplies for
          // ChatEnvelopeMessage.ChatMessage.
          this.metadataAdapter = metadataAdapter = gson.getAdapter(ChatEnvelopeMessage.ChatMessage.class);
        }
        metadataAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChatEnvelopeMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = this.code;
      String timestamp = this.timestamp;
      ChatEnvelopeMessage.ChatMessage metadata = this.metadata;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls first also keeps the unboxing in the c branch from ever receiving a null
        // Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer adapter throws for input it cannot read as an int, such as 1.5, so the
            // whole read fails rather than truncating the value.
            code = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            TypeAdapter<ChatEnvelopeMessage.ChatMessage> metadataAdapter = this.metadataAdapter;
            if (metadataAdapter == null) {
              this.metadataAdapter = metadataAdapter = gson.getAdapter(ChatEnvelopeMessage.ChatMessage.class);
            }
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped, so only c, ts and metadata affect the result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChatEnvelopeMessage(
          code,
          timestamp,
          metadata);
    }
  }
}
