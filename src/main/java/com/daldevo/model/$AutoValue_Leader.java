/*
 * Converts Leader values to and from JSON objects with Gson, and passes its five field values
 * unchanged to the parent constructor. The nested adapter reads an object key by key into locals
 * that start at per-field defaults, then builds an AutoValue_Leader from them. Writing emits the
 * same five keys in a fixed order. The String and Long adapters are fetched from the Gson instance
 * on first use and cached in fields shared by read and write, so either method may run first.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Leader extends $$AutoValue_Leader {
    $AutoValue_Leader(
            String avatarUrl,
            String total,
            long userId,
            String username,
            long wins) {
        super(
                avatarUrl,
                total,
                userId,
                username,
                wins);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Leader> {
        private final Gson gson;
        /**
         * Filled lazily: each use copies the field into a local, fetches from gson only when it is
         * still null, and stores the result. Two threads racing here may both fetch, and later
         * calls use whichever result was stored last.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Starting values for fields whose key is absent or holds JSON null. For example
         * {"username":"kim"} yields userId 0, wins 0, avatarUrl null and total null.
         */
        private String defaultAvatarUrl = null;
        private String defaultTotal = null;
        private long defaultUserId = 0L;
        private String defaultUsername = null;
        private long defaultWins = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Leader read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null Leader. The token is consumed so that the reader
            // stays in step with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String avatarUrl = defaultAvatarUrl;
            String total = defaultTotal;
            long userId = defaultUserId;
            String username = defaultUsername;
            long wins = defaultWins;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so the field keeps its default. This also
                // means the Long adapter only sees non-null tokens, so assigning its result to the
                // primitive userId and wins always unboxes a real value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match by exact, case-sensitive name. If a key appears twice, the later
                // value overwrites the earlier one.
                switch (_name) {
                    case "avatarUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        avatarUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "total": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        total = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "userId": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        // A value that JsonReader cannot read as a long makes the adapter throw,
                        // which aborts the whole read without building a Leader.
                        userId = longAdapter.read(jsonReader);
                        break;
                    }
                    case "username": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        username = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "wins": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        wins = longAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // The Leader is only built once the closing brace is consumed, which leaves the reader
            // positioned after this object for whatever follows.
            jsonReader.endObject();
            return new AutoValue_Leader(
                    avatarUrl,
                    total,
                    userId,
                    username,
                    wins);
        }

        @Override
        public void write(JsonWriter jsonWriter, Leader object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name is written before its value. A null string is written as JSON null, and
            // whether the key then appears depends on the writer's serializeNulls setting. Reading
            // either form back leaves the default null, so the value survives a round trip.
            jsonWriter.name("avatarUrl");
            if (object.avatarUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.avatarUrl());
            }
            jsonWriter.name("total");
            if (object.total() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.total());
            }
            // userId and wins are primitives, so no null check is needed and they are always
            // written as numbers, 0 included.
            jsonWriter.name("userId");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("username");
            if (object.username() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.username());
            }
            jsonWriter.name("wins");
            // This uses a differently named local but the same cached longAdapter field as userId
            // above.
            TypeAdapter<Long> winsAdapter = this.longAdapter;
            if (winsAdapter == null) {
                this.longAdapter = winsAdapter = this.gson.getAdapter(Long.class);
            }
            winsAdapter.write(jsonWriter, object.wins());
            jsonWriter.endObject();
        }

    }

}
