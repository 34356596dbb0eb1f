/*
 * Holds a message type, a primitive long request id and a nested user blob object, and maps it to
 * and from a JSON object with a Gson TypeAdapter. Write emits type, snapRequestId and userBlob in
 * that order. Read accepts them in any order and constructs a new instance after the closing
 * brace. The nested blob is handed to whatever adapter gson supplies for its class, so its JSON
 * shape is decided there rather than here. All delegate adapters are fetched on first use and
 * cached.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ViewerSnapshotMessage extends $AutoValue_ViewerSnapshotMessage {

  /**
   * snapRequestId is primitive; type and userBlob may be null, and read passes null when either is
   * absent.
   */
  AutoValue_ViewerSnapshotMessage(
      WebSocketMessage.MessageType type,
      long snapRequestId,
      ViewerSnapshotMessage.UserBlob userBlob) {
    super(type, snapRequestId, userBlob);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ViewerSnapshotMessage> {

    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Cached adapter for the nested blob; the first read or write that needs it fetches it from
     * gson.
     */
    private volatile TypeAdapter<ViewerSnapshotMessage.UserBlob> userBlobAdapter;
    private volatile TypeAdapter<WebSocketMessage.MessageType> typeAdapter;
    private WebSocketMessage.MessageType defaultType = null;
    /**
     * A missing or null snapRequestId reads as 0.
     */
    private long defaultSnapRequestId = 0L;
    private ViewerSnapshotMessage.UserBlob defaultUserBlob = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ViewerSnapshotMessage object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Nullable fields become explicit JSON nulls, so every output object has all three keys.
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
      writer.name("snapRequestId");
      // Always written, because the primitive cannot be null.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(writer, object.snapRequestId());
      writer.name("userBlob");
      if (object.userBlob() == null) {
        writer.nullValue();
      } else {
        // The blob's own fields are written by the delegate adapter, inside this object under the
        // "userBlob" key.
        TypeAdapter<ViewerSnapshotMessage.UserBlob> userBlobAdapter = this.userBlobAdapter;
        if (userBlobAdapter == null) {
          userBlobAdapter = gson.getAdapter(ViewerSnapshotMessage.UserBlob.class);
          this.userBlobAdapter = userBlobAdapter;
        }
        userBlobAdapter.write(writer, object.userBlob());
      }
      writer.endObject();
    }

    @Override
    public ViewerSnapshotMessage read(JsonReader reader)
        throws IOException {
      // A top-level JSON null returns a null message.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      long defaultSnapRequestId = this.defaultSnapRequestId;
      ViewerSnapshotMessage.UserBlob defaultUserBlob = this.defaultUserBlob;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed and skipped. This keeps the starting value and prevents a null
        // from reaching the long unboxing below.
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
          case "snapRequestId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            defaultSnapRequestId = longAdapter.read(reader);
            break;
          }
          case "userBlob": {
            TypeAdapter<ViewerSnapshotMessage.UserBlob> userBlobAdapter = this.userBlobAdapter;
            if (userBlobAdapter == null) {
              userBlobAdapter = gson.getAdapter(ViewerSnapshotMessage.UserBlob.class);
              this.userBlobAdapter = userBlobAdapter;
            }
            // The delegate consumes the entire nested value, so the loop resumes at the next key
            // of this object.
            defaultUserBlob = userBlobAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value. A repeated key keeps its last
            // value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // For example, {"snapRequestId":42,"userBlob":null} yields type null, snapRequestId 42 and
      // userBlob null.
      return new AutoValue_ViewerSnapshotMessage(
          defaultType,
          defaultSnapRequestId,
          defaultUserBlob);
    }
  }
}
