/*
 * Converts OptInSocketMessage.CallToAction entries to and from JSON objects with the keys "opted",
 * "opt", "in" and "out". The write method always emits all four keys, with JSON null for null
 * strings. The read method starts from default fields and overwrites each one whose key is present
 * and not null, then builds an AutoValue_OptInSocketMessage_CallToAction. The Boolean and String
 * delegates are fetched from Gson once and kept in shared volatile fields.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete call-to-action class whose constructor only forwards its four values to the superclass.
 */
@SuppressWarnings("ALL")
final class AutoValue_OptInSocketMessage_CallToAction extends $AutoValue_OptInSocketMessage_CallToAction {

  AutoValue_OptInSocketMessage_CallToAction(
      boolean isCurrentlyOptedIn,
      String key,
      String optInText,
      String optOutText) {
    super(isCurrentlyOptedIn, key, optInText, optOutText);
  }

  /**
   * Gson adapter for a single call-to-action entry; its defaults have no setters, so absent keys
   * always give false or null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OptInSocketMessage.CallToAction> {
    private final Gson gson;
    /**
     * The delegate is null until first used; the String adapter is shared by the key and both text
     * fields.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private boolean defaultIsCurrentlyOptedIn = false;
    private String defaultKey = null;
    private String defaultOptInText = null;
    private String defaultOptOutText = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OptInSocketMessage.CallToAction object) throws IOException {
      // A null entry is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("opted");
      // Looks up the Boolean adapter on the first write or read, then reuses the cached one.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      // The primitive flag is boxed and always written, so "opted" is present even when false.
      booleanAdapter.write(jsonWriter, object.isCurrentlyOptedIn());
      jsonWriter.name("opt");
      // Null strings are written as explicit JSON null rather than being left out.
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.key());
      }
      jsonWriter.name("in");
      if (object.optInText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.optInText());
      }
      jsonWriter.name("out");
      if (object.optOutText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.optOutText());
      }
      jsonWriter.endObject();
    }

    @Override
    public OptInSocketMessage.CallToAction read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: input {"opt":"k"} yields isCurrentlyOptedIn false, key "k", and both texts null.
      boolean isCurrentlyOptedIn = this.defaultIsCurrentlyOptedIn;
      String key = this.defaultKey;
      String optInText = this.defaultOptInText;
      String optOutText = this.defaultOptOutText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and the field keeps its default; this also keeps a null
        // from being unboxed into the boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "opted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isCurrentlyOptedIn = booleanAdapter.read(jsonReader);
            break;
          }
          case "opt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            key = stringAdapter.read(jsonReader);
            break;
          }
          case "in": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            optInText = stringAdapter1.read(jsonReader);
            break;
          }
          case "out": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            optOutText = stringAdapter2.read(jsonReader);
            break;
          }
          default: {
            // Values under unrecognised keys are skipped so parsing continues.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OptInSocketMessage_CallToAction(
          isCurrentlyOptedIn,
          key,
          optInText,
          optOutText);
    }
  }

}
