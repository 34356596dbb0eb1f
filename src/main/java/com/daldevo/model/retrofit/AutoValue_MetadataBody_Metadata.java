/*
 * Converts a metadata record of four strings, country, gaid, language and timezone, to and from a
 * flat JSON object. The nested adapter writes the fields in that fixed order, each under a key
 * matching its accessor. It reads the keys in any order into locals that start at null. All four
 * fields go through one string adapter, which is fetched from Gson when first needed and cached in
 * a volatile field for later calls on the same instance.
 */
package com.daldevo.model.retrofit;

final class AutoValue_MetadataBody_Metadata extends $AutoValue_MetadataBody_Metadata {

    AutoValue_MetadataBody_Metadata(
            final java.lang.String country,
            final java.lang.String gaid,
            final java.lang.String language,
            final java.lang.String timezone) {
        super(country, gaid, language, timezone);
    }

    /**
     * The adapter keeps no per-call state, only the Gson reference, the adapter cache and the null
     * defaults, so one instance can serve many reads and writes.
     */
    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<MetadataBody.Metadata> {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * All defaults are null, so any key that is missing, null or misspelled leaves its value
         * null. Read treats none of the four fields as required.
         */
        private java.lang.String defaultCountry = null;
        private java.lang.String defaultGaid = null;
        private java.lang.String defaultLanguage = null;
        private java.lang.String defaultTimezone = null;

        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final MetadataBody.Metadata object) throws java.io.IOException {
            // Writing a null record emits JSON null, and read turns that token back into null, so
            // a null record survives a round trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("country");
            // Each string is tested before the lookup, so a null value writes JSON null directly.
            // Only non-null strings go through the delegate.
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("gaid");
            if (object.gaid() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter1.write(jsonWriter, object.gaid());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter2.write(jsonWriter, object.language());
            }
            jsonWriter.name("timezone");
            if (object.timezone() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter3.write(jsonWriter, object.timezone());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MetadataBody.Metadata read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A NULL token where the object should be is consumed and returned as a null record.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String country = this.defaultCountry;
            java.lang.String gaid = this.defaultGaid;
            java.lang.String language = this.defaultLanguage;
            java.lang.String timezone = this.defaultTimezone;
            // A repeated key overwrites the earlier value. For {"country":"a","country":"b"}, the
            // result has country b and the other three fields null.
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // Null values are consumed here instead of being passed to the string adapter, so
                // an explicit null simply keeps the default null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "country": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        country = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "gaid": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                        }
                        gaid = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "language": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(java.lang.String.class);
                        }
                        language = stringAdapter2.read(jsonReader);
                        break;
                    }
                    case "timezone": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = gson.getAdapter(java.lang.String.class);
                        }
                        timezone = stringAdapter3.read(jsonReader);
                        break;
                    }
                    default:
                        // skipValue discards the value of an unrecognised key, including any
                        // nested structure, which keeps the reader aligned for the next name.
                        jsonReader.skipValue();
                }
            }
            // The reader must be at the closing brace here. The loop guarantees this because it
            // exits only when hasNext returns false.
            jsonReader.endObject();
            // The constructor order is country, gaid, language, timezone, matching the superclass
            // call above. Swapping two of these strings would still compile.
            return new AutoValue_MetadataBody_Metadata(country, gaid, language, timezone);
        }
    }

}
