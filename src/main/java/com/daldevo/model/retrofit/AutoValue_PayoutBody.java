/*
 * Converts a payout request body with two strings to and from JSON under the keys "email" and
 * "token". read starts both values at null and replaces them with any non-null values found,
 * skipping unknown keys, then builds the instance. write always emits "email" and then "token". A
 * single String adapter, fetched lazily from the supplied Gson and cached in a volatile field,
 * serves both methods.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_PayoutBody extends $AutoValue_PayoutBody {
  AutoValue_PayoutBody(
      String email,
      String token) {
    super(email, token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PayoutBody> {
    private final com.google.gson.Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Neither default is ever changed, so an input lacking "token" produces a body whose token is
     * null.
     */
    private String defaultEmail = null;
    private String defaultToken = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public PayoutBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String email = defaultEmail;
      String token = defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and treated exactly like a missing key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The last occurrence of a repeated key wins, since each match simply overwrites the
        // local.
        switch (_name) {
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            email = string_adapter.read(jsonReader);
            break;
          }
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            token = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PayoutBody(email, token);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, PayoutBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The email key is written first, then token. A null value becomes a JSON null, which
      // appears in the output only when the writer serializes nulls.
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.token());
      }
      jsonWriter.endObject();
    }

  }

}
