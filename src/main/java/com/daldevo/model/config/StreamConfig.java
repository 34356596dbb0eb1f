/*
 * Tuning values for stepping a stream up or down: an enable flag for each direction, a floor for
 * stepping down, a ceiling for stepping up, a sample size for each direction and a reconnect flag.
 * The defaults allow reconnect and enable both directions, with floor 1, ceiling 25, down sample
 * size 10 and up sample size 60. The Gson adapter fills keys absent from the JSON with these
 * values.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class StreamConfig implements Parcelable {

    public abstract boolean allowsReconnect();
    public abstract long downStepFloor();
    public abstract long downStepSampleSize();
    public abstract boolean isDownStepEnabled();
    public abstract boolean isUpStepEnabled();
    public abstract long upStepCeil();
    public abstract long upStepSampleSize();

    /**
     * Declared before builder() in the source, which works because static methods need no prior
     * initialisation. Class initialisation also completes before any typeAdapter() call reads this
     * field.
     */
    public static final StreamConfig DEFAULT = builder().build();

    public static TypeAdapter<StreamConfig> typeAdapter(Gson gson) {
        return new AutoValue_StreamConfig.GsonTypeAdapter(gson)
                .setDefaultAllowsReconnect(DEFAULT.allowsReconnect())
                .setDefaultDownStepFloor(DEFAULT.downStepFloor())
                .setDefaultDownStepSampleSize(DEFAULT.downStepSampleSize())
                .setDefaultIsDownStepEnabled(DEFAULT.isDownStepEnabled())
                .setDefaultIsUpStepEnabled(DEFAULT.isUpStepEnabled())
                .setDefaultUpStepCeil(DEFAULT.upStepCeil())
                .setDefaultUpStepSampleSize(DEFAULT.upStepSampleSize());
    }

    public static Builder builder() {
        return new AutoValue_StreamConfig.Builder()
                .allowsReconnect(true)
                .isDownStepEnabled(true)
                .isUpStepEnabled(true)
                .downStepFloor(1L)
                .downStepSampleSize(10L)
                .upStepCeil(25L)
                .upStepSampleSize(60L);
    }

    /**
     * The setters are package-private, so the builder() presets cannot be changed from outside
     * this package; build() still requires all seven properties, which builder() always supplies.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder allowsReconnect(boolean allowsReconnect);
        abstract Builder downStepFloor(long downStepFloor);
        abstract Builder downStepSampleSize(long downStepSampleSize);
        abstract Builder isDownStepEnabled(boolean isDownStepEnabled);
        abstract Builder isUpStepEnabled(boolean isUpStepEnabled);
        abstract Builder upStepCeil(long upStepCeil);
        abstract Builder upStepSampleSize(long upStepSampleSize);
        abstract StreamConfig build();
    }
}
