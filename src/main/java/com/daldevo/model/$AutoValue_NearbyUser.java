/*
 * Converts NearbyUser values to and from compact JSON objects. Key "i" holds userId, "a" holds
 * avatarUrl and "n" holds username, and the three values are handed unchanged to the parent
 * constructor. Reading fills locals from per-field defaults, then builds an AutoValue_NearbyUser.
 * Writing emits the same three keys, so its output reads back into an equal set of values. The
 * String and Long adapters are fetched from gson on first use and cached in fields shared by both
 * directions.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_NearbyUser extends $$AutoValue_NearbyUser {
    $AutoValue_NearbyUser(
            long userId,
            String avatarUrl,
            String username) {
        super(
                userId,
                avatarUrl,
                username);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NearbyUser> {
        private final Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Values kept when a key is absent or null: userId 0, avatarUrl and username null.
         */
        private long defaultUserId = 0L;
        private String defaultAvatarUrl = null;
        private String defaultUsername = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public NearbyUser read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as a null NearbyUser.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long userId = defaultUserId;
            String avatarUrl = defaultAvatarUrl;
            String username = defaultUsername;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the Long adapter below never returns
                // null into the primitive userId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Only the single-letter keys are recognised. For example
                // {"i":7,"n":"bo","x":[1,2]} yields userId 7, avatarUrl null and username "bo",
                // and "x" is skipped whole by the default branch. A repeated key keeps its last
                // value.
                switch (_name) {
                    case "i": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        userId = longAdapter.read(jsonReader);
                        break;
                    }
                    case "a": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        avatarUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "n": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        username = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // The object is fully consumed before construction, so the reader ends just past the
            // closing brace.
            jsonReader.endObject();
            return new AutoValue_NearbyUser(
                    userId,
                    avatarUrl,
                    username);
        }

        @Override
        public void write(JsonWriter jsonWriter, NearbyUser object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the order i, a, n, using the same letters that read expects.
            jsonWriter.beginObject();
            jsonWriter.name("i");
            // userId is a primitive, so it is always written as a number, 0 included.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("a");
            // Null strings are written as JSON null, and whether the key stays in the output
            // depends on the writer's serializeNulls setting. Either form reads back as null.
            if (object.avatarUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.avatarUrl());
            }
            jsonWriter.name("n");
            if (object.username() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.username());
            }
            jsonWriter.endObject();
        }

    }

}
