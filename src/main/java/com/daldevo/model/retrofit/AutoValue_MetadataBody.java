/*
 * Wraps a nested metadata object under the single JSON key metadata, and writes and reads it with
 * Gson's streaming API. Converting the inner object is left to whatever adapter Gson supplies for
 * MetadataBody.Metadata. This outer adapter therefore only deals with the wrapper key, nulls and
 * unknown keys.
 */
package com.daldevo.model.retrofit;

final class AutoValue_MetadataBody extends $AutoValue_MetadataBody {

    AutoValue_MetadataBody(
            final MetadataBody.Metadata metadata) {
        super(metadata);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<MetadataBody> {
        private final com.google.gson.Gson gson;
        /**
         * This adapter is fetched with the plain class, because Metadata has no type parameters.
         */
        private volatile com.google.gson.TypeAdapter<MetadataBody.Metadata> metadataAdapter;
        private MetadataBody.Metadata defaultMetadata = null;

        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final MetadataBody object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("metadata");
            // A null inner object writes {"metadata":null}, not an empty object. Reading that back
            // skips the null and keeps the default, which is also null.
            if (object.metadata() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<MetadataBody.Metadata> metadataAdapter = this.metadataAdapter;
                if (metadataAdapter == null) {
                    this.metadataAdapter = metadataAdapter = gson.getAdapter(MetadataBody.Metadata.class);
                }
                metadataAdapter.write(jsonWriter, object.metadata());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MetadataBody read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            MetadataBody.Metadata metadata = this.defaultMetadata;
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "metadata": {
                        com.google.gson.TypeAdapter<MetadataBody.Metadata> metadataAdapter = this.metadataAdapter;
                        if (metadataAdapter == null) {
                            this.metadataAdapter = metadataAdapter = gson.getAdapter(MetadataBody.Metadata.class);
                        }
                        // The inner read consumes the whole nested object, so the loop resumes at
                        // the next outer key.
                        metadata = metadataAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The result holds null metadata when the key was missing, null or misspelled.
            return new AutoValue_MetadataBody(metadata);
        }
    }

}
