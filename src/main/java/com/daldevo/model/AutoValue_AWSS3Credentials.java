/*
 * Concrete credentials class plus a Gson adapter for a JSON object with accessKeyId, secretKey and
 * sessionToken. write always emits all three names, writing JSON null for a null field. read
 * starts from the configured defaults, overwrites them with present non-null values, and skips
 * unknown keys. The String adapter is fetched from Gson lazily and cached, so concurrent first use
 * can only cause a repeated lookup.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AWSS3Credentials extends $AutoValue_AWSS3Credentials {
    AutoValue_AWSS3Credentials(String accessKeyId, String secretKey, String sessionToken) {
        super(accessKeyId, secretKey, sessionToken);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AWSS3Credentials> {
        private final Gson gson;
        /**
         * Cached String adapter, filled on first use. It is volatile so other threads see the
         * cached value.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Defaults are null unless a setter is called. The setters return this for chaining and
         * should be called before the adapter is used.
         */
        private String defaultAccessKeyId = null;
        private String defaultSecretKey = null;
        private String defaultSessionToken = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public GsonTypeAdapter setDefaultAccessKeyId(String defaultAccessKeyId) {
            this.defaultAccessKeyId = defaultAccessKeyId;
            return this;
        }

        public GsonTypeAdapter setDefaultSecretKey(String defaultSecretKey) {
            this.defaultSecretKey = defaultSecretKey;
            return this;
        }

        public GsonTypeAdapter setDefaultSessionToken(String defaultSessionToken) {
            this.defaultSessionToken = defaultSessionToken;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AWSS3Credentials object) throws IOException {
            // A null credentials object is written as a bare JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accessKeyId");
            if (object.accessKeyId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so this block uses a single
                // consistent adapter.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accessKeyId());
            }
            jsonWriter.name("secretKey");
            if (object.secretKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.secretKey());
            }
            jsonWriter.name("sessionToken");
            if (object.sessionToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.sessionToken());
            }
            jsonWriter.endObject();
        }

        @Override
        public AWSS3Credentials read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null result instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with defaults "", the input {"accessKeyId":"a"} gives accessKeyId "a",
            // secretKey "" and sessionToken "".
            String accessKeyId = defaultAccessKeyId;
            String secretKey = defaultSecretKey;
            String sessionToken = defaultSessionToken;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and ignored, so the field keeps its default instead
                // of becoming null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accessKeyId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        accessKeyId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "secretKey": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        secretKey = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "sessionToken": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        sessionToken = string_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped, so extra fields in the JSON do not stop
                        // parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AWSS3Credentials(accessKeyId, secretKey, sessionToken);
        }
    }

}
