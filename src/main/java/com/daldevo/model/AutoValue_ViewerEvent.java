/*
 * Maps a viewer event, which holds a single message string, to and from a JSON object through
 * Gson. write always emits the "message" name, with JSON null when there is no message. read takes
 * the message from a non-null "message" member, skips every other member, and otherwise falls back
 * to a default that stays null.
 */
package com.daldevo.model;

import java.io.IOException;

final class AutoValue_ViewerEvent extends $AutoValue_ViewerEvent {
  AutoValue_ViewerEvent(
      final String message) {
    super(message);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ViewerEvent> {
    private final com.google.gson.Gson gson;
    /**
     * Fetched from Gson on the first call that needs it. The field is volatile and is read once
     * into a local on each use.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    /**
     * No setter exists for this default, so read yields a null message whenever the member is
     * absent or null.
     */
    private String message  = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewerEvent object) throws IOException {
      // A null event is written as a JSON null rather than {}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // message
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ViewerEvent read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null at the top level is consumed and returned as a null event.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = this.message;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so {"message":null} reads back the same
        // as {}.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            message = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other member is skipped whole, so {"message":"hi","extra":[1,2]} yields the
            // message "hi".
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewerEvent(
          message);
    }
  }
}
