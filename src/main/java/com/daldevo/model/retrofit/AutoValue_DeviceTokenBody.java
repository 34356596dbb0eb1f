/*
 * Turns a device-token request body with three string values, env, token and type, into a JSON
 * object and back. Write puts each value under its own key, using JSON null when the value is
 * null. Read rebuilds an instance from whichever of the three keys are present. All three fields
 * share one string adapter, which is fetched lazily from Gson and then cached.
 */
package com.daldevo.model.retrofit;

final class AutoValue_DeviceTokenBody extends $AutoValue_DeviceTokenBody {

    AutoValue_DeviceTokenBody(
            final java.lang.String env,
            final java.lang.String token,
            final java.lang.String type) {
        super(env, token, type);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<DeviceTokenBody> {
        private final com.google.gson.Gson gson;
        /**
         * One cache serves all three keys. Whichever string is handled first triggers the lookup,
         * and every later field reuses the result.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * The defaults are null, so a missing key and an explicit JSON null both give a null
         * value; read cannot tell the two apart.
         */
        private java.lang.String defaultEnv = null;
        private java.lang.String defaultToken = null;
        private java.lang.String defaultType = null;

        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final DeviceTokenBody object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("env");
            // The null check comes before the adapter lookup. Writing a body whose three strings
            // are all null therefore never fetches the string adapter.
            if (object.env() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.env());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                // The numbered locals differ only in name. Each reads the same field, so a lookup
                // made by an earlier branch is reused here.
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter1.write(jsonWriter, object.token());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter2.write(jsonWriter, object.type());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DeviceTokenBody read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A NULL token in place of the body is consumed and turned into a null result, so the
            // caller's reader stays aligned.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String env = this.defaultEnv;
            java.lang.String token = this.defaultToken;
            java.lang.String type = this.defaultType;
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // Consuming the null value here is required. Otherwise the reader would still be
                // on the value when the next nextName call runs.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "env": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        env = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "token": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                        }
                        token = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "type": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(java.lang.String.class);
                        }
                        type = stringAdapter2.read(jsonReader);
                        break;
                    }
                    default:
                        // Any other key, such as a misspelled tokn, is discarded without an error,
                        // which leaves token null.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For {"type":"x","env":"y"}, this builds env y, token null and type x. The order of
            // keys in the JSON does not affect the constructor order.
            return new AutoValue_DeviceTokenBody(env, token, type);
        }
    }

}
