/*
 * Converts FriendStatusBody, which carries one status string, to and from a JSON object with the
 * key status for Gson, using a String adapter that is fetched on first use and cached in a
 * volatile field.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FriendStatusBody extends $AutoValue_FriendStatusBody {
  AutoValue_FriendStatusBody(
      final String status) {
    super(status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendStatusBody> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * This is the default for read and is never reassigned, so input with no status key, or with
     * status set to null, produces a body whose status is null.
     */
    private String status = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FriendStatusBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is always written. A null status becomes an explicit null, giving {"status":null}
      // under a writer that serializes nulls.
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    public FriendStatusBody read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a body.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = this.status;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            status = stringAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped, so {"status":"x","id":3} reads as status "x".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FriendStatusBody(
          status);
    }
  }
}
