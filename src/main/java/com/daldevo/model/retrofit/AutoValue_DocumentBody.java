/*
 * Converts a three-string body to and from JSON under the keys "country", "email" and
 * "payoutEmail". The constructor hands the values straight to the superclass. The nested
 * GsonTypeAdapter walks a JsonReader object to collect the values and then builds the instance. It
 * writes the same three keys back through a JsonWriter. read and write share one lazily fetched
 * String adapter taken from the Gson instance passed to the adapter.
 */
package com.daldevo.model.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

final class AutoValue_DocumentBody extends $AutoValue_DocumentBody {
  /**
   * The three strings go to the superclass constructor unchanged and in the same order, and read
   * calls it with country, email, payoutEmail in that order.
   */
  AutoValue_DocumentBody(
      String country,
      String email,
      String payoutEmail) {
    super(country, email, payoutEmail);
  }

  /**
   * An instance needs a Gson only to look up the String adapter, which it caches on first use, so
   * one adapter object can serve any number of read and write calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DocumentBody> {
    private final com.google.gson.Gson gson;
    /**
     * Starts null and is filled on first use. Being volatile, a value stored by one thread is seen
     * by others. Two threads racing on first use may each call getAdapter, and the later store
     * simply replaces the earlier.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * None of these defaults is reassigned anywhere in this class, so any key missing from the
     * input comes back as null.
     */
    private String defaultCountry = null;
    private String defaultEmail = null;
    private String defaultPayoutEmail = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public DocumentBody read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null body instead of an empty one, and the null
      // token is consumed so the reader moves past it.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String country = defaultCountry;
      String email = defaultEmail;
      String payoutEmail = defaultPayoutEmail;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is JSON null is consumed and ignored, so {"email":null} gives the
        // same result as leaving "email" out.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively. If a key repeats, each occurrence overwrites
        // the local, so the last value wins.
        switch (_name) {
          case "country": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            country = string_adapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            email = string_adapter.read(jsonReader);
            break;
          }
          case "payoutEmail": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            payoutEmail = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested objects and arrays included,
            // so extra server fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DocumentBody(country, email, payoutEmail);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, DocumentBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the order country, email, payoutEmail. A null field becomes a
      // JSON null, which JsonWriter drops along with its name unless serializeNulls is on.
      jsonWriter.beginObject();
      jsonWriter.name("country");
      if (object.country() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.country());
      }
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
      jsonWriter.name("payoutEmail");
      if (object.payoutEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.payoutEmail());
      }
      jsonWriter.endObject();
    }

  }

}
