/*
 * Concrete contact value plus a Gson TypeAdapter that writes it as a JSON object with keys
 * lookupKey, method, name and value, and reads such objects back. Writing takes each key's string
 * from the getter that returns that field (getName for lookupKey, getPhone for method, getEmail
 * for name, getLabel for value), so output read by this adapter rebuilds an equal contact. Reading
 * leaves missing keys null, and the superclass constructor then rejects them.
 */
package com.daldevo.friends;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContactsContractData extends $AutoValue_ContactsContractData {

  AutoValue_ContactsContractData(
      String lookupKey,
      String method,
      String name,
      String value) {
    super(lookupKey, method, name, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendContact> {

    private final Gson gson;
    /**
     * Gson's String adapter, fetched lazily on first use. The field is volatile, so if two threads
     * race, each simply fetches it and both end with a usable adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Starting values for fields absent from the JSON. All are null here, so an absent key makes
     * construction fail.
     */
    private String defaultLookupKey = null;
    private String defaultMethod = null;
    private String defaultName = null;
    private String defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FriendContact object) throws IOException {
      // A null contact becomes a JSON null rather than an empty object, and read() turns a JSON
      // null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lookupKey");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          adapter = stringAdapter;
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("method");
      if (object.getPhone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          adapter = stringAdapter;
        }
        adapter.write(jsonWriter, object.getPhone());
      }
      jsonWriter.name("name");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          adapter = stringAdapter;
        }
        adapter.write(jsonWriter, object.getEmail());
      }
      jsonWriter.name("value");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          adapter = stringAdapter;
        }
        adapter.write(jsonWriter, object.getLabel());
      }
      jsonWriter.endObject();
    }

    @Override
    public FriendContact read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, so a bare string or array is
      // rejected.
      jsonReader.beginObject();
      String lookupKey = defaultLookupKey;
      String method = defaultMethod;
      String name = defaultName;
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving that field at its
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lookupKey": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              adapter = stringAdapter;
            }
            lookupKey = adapter.read(jsonReader);
            break;
          }
          case "method": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              adapter = stringAdapter;
            }
            method = adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              adapter = stringAdapter;
            }
            name = adapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              adapter = stringAdapter;
            }
            value = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra keys do
          // not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any field still null here throws NullPointerException from the superclass. For example,
      // {"lookupKey":"a","method":"b","name":"c"} leaves value null and fails with "Null value".
      return new AutoValue_ContactsContractData(
          lookupKey,
          method,
          name,
          value);
    }

  }

}
