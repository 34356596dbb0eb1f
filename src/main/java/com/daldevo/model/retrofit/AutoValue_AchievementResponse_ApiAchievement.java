/*
 * Converts an achievement record to and from a JSON object through Gson's streaming API. The
 * package-private constructor hands all nine values to the superclass. The nested adapter's read
 * calls that constructor once it has consumed a whole JSON object. The adapter fetches a delegate
 * adapter from the Gson instance the first time each value type is needed, and keeps it in a
 * volatile field that write and read share. For a non-null record, write emits all nine keys in a
 * fixed order, while read accepts keys in any order, ignores unknown ones and falls back to
 * per-field defaults.
 */
package com.daldevo.model.retrofit;

final class AutoValue_AchievementResponse_ApiAchievement extends $AutoValue_AchievementResponse_ApiAchievement {

    /**
     * Read passes its arguments in exactly this order: the flag, the percentage, the order, the
     * two longs, then the four strings. Swapping two arguments of the same type, such as
     * achievementId and lastUpdated, would still compile but would mix up the values.
     */
    AutoValue_AchievementResponse_ApiAchievement(
            final boolean completed,
            final double progressPct,
            final int familyOrder,
            final long achievementId,
            final long lastUpdated,
            final java.lang.String description,
            final java.lang.String family,
            final java.lang.String imageUrl,
            final java.lang.String name) {
        super(completed, progressPct, familyOrder, achievementId, lastUpdated, description, family, imageUrl, name);
    }

    /**
     * One instance can be reused across calls. Its only mutable state is the lazily filled adapter
     * cache, and the default fields are never reassigned, so every read starts from false, 0.0, 0,
     * 0L and null.
     */
    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AchievementResponse.ApiAchievement> {
        private final com.google.gson.Gson gson;
        /**
         * Each cached delegate starts as null and is filled on first use by either write or read.
         * Volatile makes an adapter stored by one thread visible to other threads that use the
         * same instance. The two long fields share longAdapter and the four string fields share
         * stringAdapter.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Double> doubleAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> intAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Long> longAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        /**
         * These are the starting values for read. A key that is absent or holds JSON null leaves
         * its field at these values, so no primitive local ever receives an unboxed null.
         */
        private boolean defaultCompleted = false;
        private double defaultProgressPct = 0.0d;
        private int defaultFamilyOrder = 0;
        private long defaultAchievementId = 0L;
        private long defaultLastUpdated = 0L;
        private java.lang.String defaultDescription = null;
        private java.lang.String defaultFamily = null;
        private java.lang.String defaultImageUrl = null;
        private java.lang.String defaultName = null;

        /**
         * The Gson instance is used only to look up delegate adapters; this class never parses
         * through it directly.
         */
        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final AchievementResponse.ApiAchievement object) throws java.io.IOException {
            // A null record becomes the JSON literal null rather than an empty object, which
            // matches how read handles a NULL token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("completed");
            // The field is copied into a local so that the null check and the write use the same
            // reference, even if another thread stores into the field in between. If two threads
            // both see null, each looks the adapter up and the later store wins.
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
            }
            // The primitive accessors are boxed for the delegate, so completed, progressPct,
            // familyOrder and both long ids are always written and are never null. A record left
            // at its defaults writes false, 0.0, 0 and 0 for these.
            booleanAdapter.write(jsonWriter, object.completed());
            jsonWriter.name("progressPct");
            com.google.gson.TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(java.lang.Double.class);
            }
            doubleAdapter.write(jsonWriter, object.progressPct());
            jsonWriter.name("familyOrder");
            com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(java.lang.Integer.class);
            }
            intAdapter.write(jsonWriter, object.familyOrder());
            jsonWriter.name("achievementId");
            com.google.gson.TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(java.lang.Long.class);
            }
            longAdapter.write(jsonWriter, object.achievementId());
            jsonWriter.name("lastUpdated");
            // lastUpdated reuses the longAdapter field, so whichever long key is handled first
            // fills the cache for both.
            com.google.gson.TypeAdapter<java.lang.Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
                this.longAdapter = longAdapter1 = gson.getAdapter(java.lang.Long.class);
            }
            longAdapter1.write(jsonWriter, object.lastUpdated());
            jsonWriter.name("description");
            // Each string is checked for null before the delegate is touched, so a null
            // description writes JSON null. If every string is null, the string adapter is never
            // fetched.
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.description());
            }
            jsonWriter.name("family");
            if (object.family() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter1.write(jsonWriter, object.family());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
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
            // This must pair with the beginObject above. The writer expects each name to be
            // followed by exactly one value before the next name or the closing brace.
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AchievementResponse.ApiAchievement read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A JSON null in place of the whole object yields a null record. nextNull consumes the
            // token so the enclosing reader can move on.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start from the defaults and are overwritten only by keys that actually
            // appear, so a missing key keeps its default.
            boolean completed = this.defaultCompleted;
            double progressPct = this.defaultProgressPct;
            int familyOrder = this.defaultFamilyOrder;
            long achievementId = this.defaultAchievementId;
            long lastUpdated = this.defaultLastUpdated;
            java.lang.String description = this.defaultDescription;
            java.lang.String family = this.defaultFamily;
            java.lang.String imageUrl = this.defaultImageUrl;
            java.lang.String name = this.defaultName;
            // The loop visits every name/value pair. If a key appears twice, it is read again and
            // the last value wins.
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which keeps the default and avoids
                // unboxing null into the boolean, double, int or long locals. For example,
                // {"completed":true,"progressPct":null} gives completed true and progressPct 0.0.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "completed": {
                        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                        }
                        completed = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "progressPct": {
                        com.google.gson.TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = gson.getAdapter(java.lang.Double.class);
                        }
                        progressPct = doubleAdapter.read(jsonReader);
                        break;
                    }
                    case "familyOrder": {
                        com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(java.lang.Integer.class);
                        }
                        familyOrder = intAdapter.read(jsonReader);
                        break;
                    }
                    case "achievementId": {
                        com.google.gson.TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(java.lang.Long.class);
                        }
                        achievementId = longAdapter.read(jsonReader);
                        break;
                    }
                    case "lastUpdated": {
                        // This reads the same longAdapter field that the achievementId branch
                        // fills, so the adapter is fetched once per instance unless two threads
                        // race.
                        com.google.gson.TypeAdapter<java.lang.Long> longAdapter1 = this.longAdapter;
                        if (longAdapter1 == null) {
                            this.longAdapter = longAdapter1 = gson.getAdapter(java.lang.Long.class);
                        }
                        lastUpdated = longAdapter1.read(jsonReader);
                        break;
                    }
                    case "description": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        description = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "family": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(java.lang.String.class);
                        }
                        family = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        imageUrl = stringAdapter.read(jsonReader);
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
                    // An unknown key is skipped along with its whole value, including any nested
                    // objects or arrays, so extra fields in the JSON do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // The closing brace is consumed before the record is built, which leaves the reader
            // positioned just after this object.
            jsonReader.endObject();
            // The arguments follow the constructor's order exactly. For
            // {"name":"A","familyOrder":2,"x":[1]}, the result has name A and familyOrder 2. Every
            // other field keeps its default: completed false, progressPct 0.0, both ids 0 and the
            // other strings null.
            return new AutoValue_AchievementResponse_ApiAchievement(completed, progressPct, familyOrder, achievementId, lastUpdated, description, family, imageUrl, name);
        }
    }

}
