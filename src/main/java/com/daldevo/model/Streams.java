/*
 * Parcelable and Serializable value with three required strings, high, low and medium, and two
 * optional strings, passthrough and source, which may be null.
 */
package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

import java.io.Serializable;

@AutoGson
@AutoValue
public abstract class Streams implements Parcelable, Serializable {
    public abstract String high();
    public abstract String low();
    public abstract String medium();
    /**
     * Only passthrough and source accept null; callers of builder() must still set high, low and
     * medium before build().
     */
    @Nullable
    public abstract String passthrough();
    @Nullable
    public abstract String source();

    public static Builder builder() {
        return new $AutoValue_Streams.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder high(String high);
        public abstract Builder low(String low);
        public abstract Builder medium(String medium);
        public abstract Builder passthrough(String passthrough);
        public abstract Builder source(String source);
        public abstract Streams build();
    }
}
