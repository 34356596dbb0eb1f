/*
 * Converts a DeleteFriendEnvelope to and from a JSON object with one boolean key, "result". The
 * constructor only passes the flag to its superclass. The nested Gson adapter reads the object
 * into a local flag and builds an AutoValue_DeleteFriendEnvelope from it. It fetches Gson's
 * Boolean adapter on first use and keeps it for later reads and writes.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeleteFriendEnvelope extends $$AutoValue_DeleteFriendEnvelope {

    $AutoValue_DeleteFriendEnvelope(
            final boolean result) {
        super(
                result);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeleteFriendEnvelope> {
        private final Gson gson;
        /**
         * Set by whichever of read or write first needs it. It is volatile so a stored reference
         * is visible to other threads, and two racing threads would each just fetch the adapter
         * from Gson.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Kept when "result" is missing or null, so both {} and {"result":null} read as false.
         */
        private boolean defaultResult = false;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public DeleteFriendEnvelope read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            boolean result0 = defaultResult;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, which leaves the default in
                // place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "result": {
                        TypeAdapter<Boolean> booleanAdapter_ = this.booleanAdapter;
                        if (booleanAdapter_ == null) {
                            this.booleanAdapter = booleanAdapter_ = gson.getAdapter(Boolean.class);
                        }
                        result0 = booleanAdapter_.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped, including nested objects or arrays, so extra
                        // fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_DeleteFriendEnvelope(result0);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final DeleteFriendEnvelope object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("result");
            TypeAdapter<Boolean> booleanAdapter_ = this.booleanAdapter;
            if (booleanAdapter_ == null) {
                this.booleanAdapter = booleanAdapter_ = gson.getAdapter(Boolean.class);
            }
            // result() is boxed for the Boolean adapter, so the key always gets a value, for
            // example {"result":true}.
            booleanAdapter_.write(jsonWriter, object.result());
            jsonWriter.endObject();
        }
    }
}
