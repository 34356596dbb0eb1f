/*
 * Reads and writes a NonPlayerContactEnvelope as a JSON object with a "links" value and a "data"
 * array of NonPlayerContact items, building instances of this class on read. Each field has its
 * own adapter, taken from Gson on first use and kept in a volatile field, and read and write share
 * both caches. Keys can arrive in any order and unknown ones are skipped. Output always lists
 * "links" before "data".
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.model.Links;
import com.daldevo.model.NonPlayerContact;

import java.io.IOException;
import java.util.List;

final class AutoValue_NonPlayerContactEnvelope extends $AutoValue_NonPlayerContactEnvelope {

    /**
     * Only forwards both values to the superclass, which stores them and defines equality over
     * them.
     */
    AutoValue_NonPlayerContactEnvelope(
            final Links links,
            final List<NonPlayerContact> data) {
        super(
                links,
                data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NonPlayerContactEnvelope> {
        private final Gson gson;
        /**
         * Set by whichever of read or write first needs a Links adapter. Being volatile, the
         * stored reference is visible across threads, and a race just fetches it twice.
         */
        private volatile TypeAdapter<Links> linksAdapter;
        private volatile TypeAdapter<List<NonPlayerContact>> nonPlayerContactListAdapter;
        /**
         * Both defaults are null, so {"data":[]} reads with links() null and data() an empty list,
         * and {} gives both null.
         */
        private Links defaultLinks = null;
        private List<NonPlayerContact> defaultData = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public NonPlayerContactEnvelope read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an envelope with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            Links links0 = defaultLinks;
            List<NonPlayerContact> data0 = defaultData;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // A null value is consumed and ignored, so an explicit null and an absent key both
                // keep the null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "links": {
                        TypeAdapter<Links> linksAdapter_ = this.linksAdapter;
                        if (linksAdapter_ == null) {
                            this.linksAdapter = linksAdapter_ = gson.getAdapter(Links.class);
                        }
                        links0 = linksAdapter_.read(jsonReader);
                        break;
                    }
                    case "data": {
                        TypeAdapter<List<NonPlayerContact>> nonPlayerContactListAdapter_ =
                                this.nonPlayerContactListAdapter;
                        if (nonPlayerContactListAdapter_ == null) {
                            // List<NonPlayerContact> has no class literal, so the type is built
                            // with TypeToken.getParameterized and cast. Items are then handled by
                            // whatever adapter Gson has for NonPlayerContact.
                            this.nonPlayerContactListAdapter = nonPlayerContactListAdapter_ =
                                    (TypeAdapter<List<NonPlayerContact>>) gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class, NonPlayerContact.class));
                        }
                        data0 = nonPlayerContactListAdapter_.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than "links" and "data" are skipped whole, nested values
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_NonPlayerContactEnvelope(links0, data0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final NonPlayerContactEnvelope object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("links");
            Links links = object.links();
            // A null links value goes to nullValue on the writer instead of to the Links adapter.
            // Because the read default is also null, it round-trips as null.
            if (links == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Links> linksAdapter_ = this.linksAdapter;
                if (linksAdapter_ == null) {
                    this.linksAdapter = linksAdapter_ = gson.getAdapter(Links.class);
                }
                linksAdapter_.write(jsonWriter, links);
            }
            jsonWriter.name("data");
            List<NonPlayerContact> data = object.data();
            // Same rule for data: null is written as null and reads back as null, while an empty
            // list writes [] and reads back as an empty list.
            if (data == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NonPlayerContact>> nonPlayerContactListAdapter_ =
                        this.nonPlayerContactListAdapter;
                if (nonPlayerContactListAdapter_ == null) {
                    this.nonPlayerContactListAdapter = nonPlayerContactListAdapter_ =
                            (TypeAdapter<List<NonPlayerContact>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, NonPlayerContact.class));
                }
                nonPlayerContactListAdapter_.write(jsonWriter, data);
            }
            jsonWriter.endObject();
        }
    }
}
