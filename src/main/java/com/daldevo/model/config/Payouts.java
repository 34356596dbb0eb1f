/*
 * Holds three payout settings: an active flag and two strings, a mode and a threshold. The
 * threshold is kept as text such as "$0.01" rather than as a number. The defaults are active,
 * "live" and "$0.01", applied both by builder() and to JSON that lacks those keys.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class Payouts implements Parcelable {

    public abstract boolean active();

    public abstract String mode();

    public abstract String threshold();

    public static Builder builder() {
        return new AutoValue_Payouts.Builder()
                .active(true)
                .mode("live")
                .threshold("$0.01");
    }

    public static TypeAdapter<Payouts> typeAdapter(Gson gson) {
        return new AutoValue_Payouts.GsonTypeAdapter(gson)
                .setDefaultActive(DEFAULT.active())
                .setDefaultMode(DEFAULT.mode())
                .setDefaultThreshold(DEFAULT.threshold());
    }

    public static final Payouts DEFAULT = builder().build();

    /**
     * The setters and build() are package-private, so code outside this package cannot override
     * the builder() presets.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder active(boolean active);
        abstract Builder mode(String mode);
        abstract Builder threshold(String threshold);

        abstract Payouts build();
    }
}
