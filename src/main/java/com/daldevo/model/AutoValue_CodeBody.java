/*
 * Concrete CodeBody value class with a Gson TypeAdapter that writes it as a JSON object with one
 * "code" key and reads that shape back. The adapter fetches Gson's String adapter on first use and
 * caches it in a volatile field shared by write and read.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CodeBody extends $AutoValue_CodeBody {

  AutoValue_CodeBody(
      String code) {
    super(code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CodeBody> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Starting value for code on each read; it stays null, so input without a usable "code" passes
     * null to the constructor.
     */
    private String defaultCode = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CodeBody object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("code");
      if (object.code() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local, so this call uses a single adapter
        // instance even if another thread fills the cache at the same moment.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.code());
      }
      writer.endObject();
    }

    @Override
    public CodeBody read(JsonReader reader) throws IOException {
      // A top-level JSON null yields a null CodeBody rather than an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String defaultCode = this.defaultCode;

      while (reader.hasNext()) {
        String jsonName = reader.nextName();
        // A null value is consumed and skipped, so {"code":null} leaves code at its starting
        // value.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // If "code" appears twice, the later value wins.
            defaultCode = string_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys are skipped, so {"code":"1234","x":1} reads as code "1234".
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CodeBody(
          defaultCode);
    }
  }

}
