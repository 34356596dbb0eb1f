/*
 * Groups novelty feature settings in one nested MakeItRain value holding an on/off flag and an
 * interval. Each level presets its builder and keeps a DEFAULT constant, and each Gson adapter
 * takes its missing-field values from that DEFAULT, so partial JSON still yields complete objects.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class EasterEggs implements Parcelable {

    public abstract MakeItRain makeItRain();

    /**
     * Disabled with a zero interval unless JSON or a caller supplies other values; both builder
     * setters are public.
     */
    @AutoValue
    @AutoGson
    public abstract static class MakeItRain implements Parcelable {
        public abstract boolean enabled();
        public abstract long interval();

        public static Builder builder() {
            return new AutoValue_EasterEggs_MakeItRain.Builder()
                    .enabled(false)
                    .interval(0L);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder enabled(boolean enabled);

            public abstract Builder interval(long interval);

            public abstract MakeItRain build();
        }

        public static TypeAdapter<MakeItRain> typeAdapter(Gson gson) {
            return new AutoValue_EasterEggs_MakeItRain.GsonTypeAdapter(gson)
                    .setDefaultEnabled(DEFAULT.enabled())
                    .setDefaultInterval(DEFAULT.interval());
        }

        public final static MakeItRain DEFAULT = builder().build();
    }

    /**
     * Reading MakeItRain.DEFAULT here initialises the nested class first, so EasterEggs.DEFAULT
     * holds a non-null makeItRain and the AutoValue null check in build() passes.
     */
    public static Builder builder() {
        return new AutoValue_EasterEggs.Builder()
                .makeItRain(MakeItRain.DEFAULT);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder makeItRain(MakeItRain makeItRain);

        public abstract EasterEggs build();
    }

    public static TypeAdapter<EasterEggs> typeAdapter(Gson gson) {
        return new AutoValue_EasterEggs.GsonTypeAdapter(gson)
                .setDefaultMakeItRain(DEFAULT.makeItRain());
    }

    public static EasterEggs DEFAULT = builder().build();

}
