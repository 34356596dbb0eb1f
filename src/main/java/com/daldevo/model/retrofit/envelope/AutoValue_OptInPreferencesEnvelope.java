/*
 * Concrete OptInPreferencesEnvelope plus a Gson TypeAdapter that maps it to and from a JSON object
 * whose only field, "opts", holds the ApiOptInPreference list. write emits JSON null for a null
 * envelope or list and otherwise hands the list to a Gson list adapter. read walks the object's
 * fields, keeps "opts" and skips the rest. Both directions share one list adapter, fetched from
 * Gson on first use.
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

final class AutoValue_OptInPreferencesEnvelope extends $AutoValue_OptInPreferencesEnvelope {

    AutoValue_OptInPreferencesEnvelope(List<ApiOptInPreference> optInPreferences) {
        super(optInPreferences);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OptInPreferencesEnvelope> {

        private final Gson gson;
        /**
         * Cached after the first fetch by write or read; volatile makes one thread's cached
         * adapter visible to others, though two threads may each fetch one before either stores
         * it.
         */
        private volatile TypeAdapter<List<ApiOptInPreference>> list__apiOptInPreference_adapter;
        /**
         * Starting value for the list when "opts" is missing or null, so such input yields an
         * envelope whose list is null.
         */
        private List<ApiOptInPreference> defaultOptInPreferences = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OptInPreferencesEnvelope object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("opts");
            if (object.optInPreferences() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ApiOptInPreference>> list__apiOptInPreference_adapter = this.list__apiOptInPreference_adapter;
                if (list__apiOptInPreference_adapter == null) {
                    // TypeToken.getParameterized builds the List<ApiOptInPreference> type at
                    // runtime so Gson can supply an adapter for the element type; the cast is
                    // unchecked.
                    list__apiOptInPreference_adapter = (TypeAdapter<List<ApiOptInPreference>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                            ApiOptInPreference.class));
                    this.list__apiOptInPreference_adapter = list__apiOptInPreference_adapter;
                }
                list__apiOptInPreference_adapter.write(jsonWriter, object.optInPreferences());
            }
            jsonWriter.endObject();
        }

        @Override
        public OptInPreferencesEnvelope read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as a null envelope, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ApiOptInPreference> optInPreferences = this.defaultOptInPreferences;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A field whose value is JSON null is consumed and ignored, keeping the default,
                // so {"opts": null} gives a null list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "opts":
                    TypeAdapter<List<ApiOptInPreference>> list__apiOptInPreference_adapter = this.list__apiOptInPreference_adapter;
                    if (list__apiOptInPreference_adapter == null) {
                        list__apiOptInPreference_adapter = (TypeAdapter<List<ApiOptInPreference>>) gson.getAdapter(TypeToken.getParameterized(List.class, ApiOptInPreference.class));
                        this.list__apiOptInPreference_adapter = list__apiOptInPreference_adapter;
                    }
                    // If "opts" appears twice, the later value replaces the earlier one.
                    optInPreferences = list__apiOptInPreference_adapter.read(jsonReader);
                    break;
                default:
                    // Skips the whole value of an unknown field, nested objects included, so extra
                    // fields don't stop parsing.
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_OptInPreferencesEnvelope(optInPreferences);
        }
    }
}
