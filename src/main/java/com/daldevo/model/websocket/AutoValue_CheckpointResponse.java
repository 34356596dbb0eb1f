/*
 * Supplies the concrete checkpoint response and a Gson TypeAdapter that maps it to a JSON object
 * with keys type, winNow and checkpointId. write emits all three in that order and uses JSON null
 * for a missing type or checkpointId; winNow, being a primitive, is always written as a true or
 * false literal. read takes keys in any order, ignores unknown keys and explicit nulls, and starts
 * from a null type, false and a null id, so an empty object {} reads back with just those
 * defaults. Per-field adapters come lazily from the shared Gson and are cached in volatile fields.
 */
package com.daldevo.model.websocket;

import com.google.gson.TypeAdapter;
import java.io.IOException;

final class AutoValue_CheckpointResponse extends $AutoValue_CheckpointResponse {

  AutoValue_CheckpointResponse(
      WebSocketMessage.MessageType type,
      boolean winNow,
      String checkpointId) {
    super(type, winNow, checkpointId);
  }

  static public final class GsonTypeAdapter extends com.google.gson.TypeAdapter<CheckpointResponse> {

    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<WebSocketMessage.MessageType> type_adapter;
    private volatile com.google.gson.TypeAdapter<Boolean> boolean__adapter;
    private volatile com.google.gson.TypeAdapter<String> string_adapter;
    /**
     * Starting values for read, copied into locals at the start of each call so one parse never
     * changes what the next one starts from.
     */
    private WebSocketMessage.MessageType defaultType = null;
    private boolean defaultWinNow = false;
    private String defaultCheckpointId = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, CheckpointResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("winNow");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      // The primitive is autoboxed to Boolean for the Gson adapter.
      boolean__adapter.write(jsonWriter, object.winNow());
      jsonWriter.name("checkpointId");
      if (object.checkpointId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.checkpointId());
      }
      jsonWriter.endObject();
    }

    @Override
    public CheckpointResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WebSocketMessage.MessageType defaultType = this.defaultType;
      boolean defaultWinNow = this.defaultWinNow;
      String defaultCheckpointId = this.defaultCheckpointId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"winNow": null} leaves winNow false and
        // {"checkpointId": null} leaves it null, the same as omitting the key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<WebSocketMessage.MessageType> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(WebSocketMessage.MessageType.class);
            }
            defaultType = type_adapter.read(jsonReader);
            break;
          }
          case "winNow": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            defaultWinNow = boolean__adapter.read(jsonReader);
            break;
          }
          case "checkpointId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Duplicate keys are not rejected; a later checkpointId overwrites an earlier one.
            defaultCheckpointId = string_adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so extra
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CheckpointResponse(defaultType, defaultWinNow, defaultCheckpointId);
    }
  }

}
