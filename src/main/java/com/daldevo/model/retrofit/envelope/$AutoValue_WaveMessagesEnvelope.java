/*
 * Converts a WaveMessagesEnvelope to and from a JSON object with a single "messages" array of
 * strings. The constructor forwards the list to its superclass. The nested Gson adapter reads the
 * object into a local list and builds an AutoValue_WaveMessagesEnvelope from it, and writing emits
 * the one key back. The List<String> adapter is looked up from Gson on first use and cached for
 * both directions.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_WaveMessagesEnvelope extends $$AutoValue_WaveMessagesEnvelope {

    $AutoValue_WaveMessagesEnvelope(
            final List<String> messages) {
        super(
                messages);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WaveMessagesEnvelope> {
        private final Gson gson;
        /**
         * Shared by read and write. It is volatile so the stored reference is visible across
         * threads, and two racing threads would each fetch the adapter themselves.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        /**
         * A missing or null "messages" key leaves the list null, so {} reads as an envelope whose
         * messages() is null. This differs from the empty-list default LeaderEnvelope uses.
         */
        private List<String> defaultMessages = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public WaveMessagesEnvelope read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null envelope rather than one with null messages.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<String> messages0 = defaultMessages;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // Nulls are consumed here so they never reach the list adapter and the null
                // default stands.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "messages": {
                        TypeAdapter<List<String>> stringListAdapter_ = this.stringListAdapter;
                        if (stringListAdapter_ == null) {
                            // A class literal cannot express List<String>, so
                            // TypeToken.getParameterized supplies it, and the unchecked cast is
                            // covered by the annotation on this method.
                            this.stringListAdapter = stringListAdapter_ =
                                    (TypeAdapter<List<String>>) gson.getAdapter(
                                            TypeToken.getParameterized(List.class, String.class));
                        }
                        messages0 = stringListAdapter_.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any key besides "messages" is skipped whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_WaveMessagesEnvelope(messages0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final WaveMessagesEnvelope object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("messages");
            List<String> messages = object.messages();
            // A null list is written as a JSON null, and reading it back gives null again through
            // the default, so null round-trips here.
            if (messages == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> stringListAdapter_ = this.stringListAdapter;
                if (stringListAdapter_ == null) {
                    this.stringListAdapter = stringListAdapter_ =
                            (TypeAdapter<List<String>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                }
                stringListAdapter_.write(jsonWriter, messages);
            }
            jsonWriter.endObject();
        }
    }
}
