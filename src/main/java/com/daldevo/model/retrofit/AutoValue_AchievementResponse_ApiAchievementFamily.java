/*
 * Maps a named group of achievements to and from a JSON object using Gson's streaming API. The
 * list is stored under the JSON key earnedAchievements even though its accessor is achievements,
 * and the name is stored under name. The nested adapter caches a list adapter that Gson supplies
 * for List of ApiAchievement, so each element is converted by whatever adapter Gson has for that
 * element type. Once a whole object has been read, the adapter builds an instance through the
 * package-private constructor.
 */
package com.daldevo.model.retrofit;

final class AutoValue_AchievementResponse_ApiAchievementFamily extends $AutoValue_AchievementResponse_ApiAchievementFamily {

    AutoValue_AchievementResponse_ApiAchievementFamily(
            final java.util.List<AchievementResponse.ApiAchievement> achievements,
            final java.lang.String name) {
        super(achievements, name);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AchievementResponse.ApiAchievementFamily> {
        private final com.google.gson.Gson gson;
        /**
         * This adapter is built from a parameterized type token. Using List.class alone would drop
         * the element type, and Gson would then not produce ApiAchievement items.
         */
        private volatile com.google.gson.TypeAdapter<java.util.List<AchievementResponse.ApiAchievement>> listApiAchievementAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * Both defaults are null. A family whose JSON lacks earnedAchievements, or sets it to
         * null, ends up with a null list rather than an empty one.
         */
        private java.util.List<AchievementResponse.ApiAchievement> defaultAchievements = null;
        private java.lang.String defaultName = null;

        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final AchievementResponse.ApiAchievementFamily object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // This key differs from the accessor name. Read matches the same earnedAchievements
            // key, so the two must be changed together.
            jsonWriter.name("earnedAchievements");
            if (object.achievements() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<AchievementResponse.ApiAchievement>> listApiAchievementAdapter = this.listApiAchievementAdapter;
                if (listApiAchievementAdapter == null) {
                    // The unchecked cast is needed because getAdapter with a TypeToken built at
                    // runtime returns a wildcard-typed adapter. The annotation on the method
                    // suppresses that warning.
                    this.listApiAchievementAdapter = listApiAchievementAdapter = (com.google.gson.TypeAdapter<java.util.List<AchievementResponse.ApiAchievement>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, AchievementResponse.ApiAchievement.class));
                }
                listApiAchievementAdapter.write(jsonWriter, object.achievements());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AchievementResponse.ApiAchievementFamily read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.util.List<AchievementResponse.ApiAchievement> achievements = this.defaultAchievements;
            java.lang.String name = this.defaultName;
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // A key spelled achievements is not recognised here; it falls to the default
                    // branch and is skipped.
                    case "earnedAchievements": {
                        com.google.gson.TypeAdapter<java.util.List<AchievementResponse.ApiAchievement>> listApiAchievementAdapter = this.listApiAchievementAdapter;
                        if (listApiAchievementAdapter == null) {
                            this.listApiAchievementAdapter = listApiAchievementAdapter = (com.google.gson.TypeAdapter<java.util.List<AchievementResponse.ApiAchievement>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, AchievementResponse.ApiAchievement.class));
                        }
                        achievements = listApiAchievementAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        name = stringAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The name and the list are passed on exactly as read, with no copying in this code.
            return new AutoValue_AchievementResponse_ApiAchievementFamily(achievements, name);
        }
    }

}
