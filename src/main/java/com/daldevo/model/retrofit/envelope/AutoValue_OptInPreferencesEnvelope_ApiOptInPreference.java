/*
 * Concrete ApiOptInPreference plus a Gson TypeAdapter that maps it to a JSON object with "opted"
 * for the opted-in flag, "opt" for the key and "title". write always emits all three names and
 * writes null for a missing key or title. read starts from default values, overwrites each field
 * it finds and skips unknown ones. The Boolean and String adapters are fetched from Gson lazily
 * and cached in volatile fields that write and read share.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OptInPreferencesEnvelope_ApiOptInPreference extends $AutoValue_OptInPreferencesEnvelope_ApiOptInPreference {

    AutoValue_OptInPreferencesEnvelope_ApiOptInPreference(boolean isCurrentlyOptedIn, String key, String title) {
        super(isCurrentlyOptedIn, key, title);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OptInPreferencesEnvelope.ApiOptInPreference> {

        private final Gson gson;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * One cached String adapter serves both the key and the title, in writing and in reading.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Defaults used when a field is missing or JSON null: false for the flag and null for the
         * key and title, so {} reads as not opted in, with no key and no title.
         */
        private boolean defaultIsCurrentlyOptedIn = false;
        private String defaultKey = null;
        private String defaultTitle = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OptInPreferencesEnvelope.ApiOptInPreference object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("opted");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
            }
            // The flag is a primitive, so "opted" is always written as true or false, never as
            // null.
            boolean__adapter.write(jsonWriter, object.isCurrentlyOptedIn());
            jsonWriter.name("opt");
            // A null key or title is written as an explicit JSON null rather than leaving the name
            // out.
            if (object.key() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.key());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.title());
            }
            jsonWriter.endObject();
        }

        @Override
        public OptInPreferencesEnvelope.ApiOptInPreference read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field keeps its default until its name turns up; for example, {"opted": true,
            // "opt": "k", "x": 1} yields true, key "k" and a null title, and "x" is skipped.
            boolean isCurrentlyOptedIn = this.defaultIsCurrentlyOptedIn;
            String key = this.defaultKey;
            String title = this.defaultTitle;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the field keeps its default; this also keeps the
                // Boolean that is unboxed into isCurrentlyOptedIn from being null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "opted":
                    TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                    if (boolean__adapter == null) {
                        boolean__adapter = gson.getAdapter(Boolean.class);
                        this.boolean__adapter = boolean__adapter;
                    }
                    isCurrentlyOptedIn = boolean__adapter.read(jsonReader);
                    break;
                case "opt":
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    key = string_adapter.read(jsonReader);
                    break;
                case "title":
                    // Uses a different local name from the "opt" case because all switch cases
                    // share one scope; both cases read and store the same cached field.
                    TypeAdapter<String> string_adapter1 = this.string_adapter;
                    if (string_adapter1 == null) {
                        string_adapter1 = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter1;
                    }
                    title = string_adapter1.read(jsonReader);
                    break;
                default:
                    // Unknown names are skipped whole, and a field that repeats keeps the last
                    // value read.
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_OptInPreferencesEnvelope_ApiOptInPreference(isCurrentlyOptedIn, key, title);
        }
    }
}
