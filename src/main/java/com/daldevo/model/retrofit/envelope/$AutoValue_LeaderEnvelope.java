/*
 * Reads and writes a LeaderEnvelope as a JSON object whose "data" key holds an array of Leader
 * values, each handled by whatever adapter Gson has for Leader. The constructor forwards the list
 * to its superclass. The nested adapter builds AutoValue_LeaderEnvelope instances on read. The
 * List<Leader> adapter is fetched from Gson on first use and cached in a volatile field that read
 * and write share.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.model.Leader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_LeaderEnvelope extends $$AutoValue_LeaderEnvelope {

    $AutoValue_LeaderEnvelope(
            final List<Leader> data) {
        super(
                data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LeaderEnvelope> {
        private final Gson gson;
        private volatile TypeAdapter<List<Leader>> leaderListAdapter;
        /**
         * Unlike the other list fields in this package, the default is an empty list, so after a
         * JSON read data() is not null. That same immutable Collections.emptyList() instance goes
         * to every envelope read without data, so adding to it throws.
         */
        private List<Leader> defaultData = Collections.emptyList();

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public LeaderEnvelope read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an envelope.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<Leader> data0 = defaultData;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // Because nulls are skipped here, {"data":null} and {} both end up with the empty
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "data": {
                        TypeAdapter<List<Leader>> leaderListAdapter_ = this.leaderListAdapter;
                        if (leaderListAdapter_ == null) {
                            this.leaderListAdapter = leaderListAdapter_ =
                                    (TypeAdapter<List<Leader>>) gson.getAdapter(
                                            TypeToken.getParameterized(List.class, Leader.class));
                        }
                        data0 = leaderListAdapter_.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than "data" are skipped without being read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LeaderEnvelope(data0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final LeaderEnvelope object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            List<Leader> data = object.data();
            // A null list is written as a JSON null. Reading that output back gives an empty list,
            // not null, so null does not round-trip.
            if (data == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Leader>> leaderListAdapter_ = this.leaderListAdapter;
                if (leaderListAdapter_ == null) {
                    this.leaderListAdapter = leaderListAdapter_ =
                            (TypeAdapter<List<Leader>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Leader.class));
                }
                leaderListAdapter_.write(jsonWriter, data);
            }
            jsonWriter.endObject();
        }
    }
}
