/*
 * Parcelable value carrying three required strings, eventType, avatarUrl and message. It is built
 * through AutoValue's builder with no presets, so build() needs all three set.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

@AutoGson
@AutoValue
public abstract class WaveToast implements Parcelable {
    public abstract String eventType();
    public abstract String avatarUrl();
    public abstract String message();

    public static Builder builder() {
        return new $AutoValue_WaveToast.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder eventType(String eventType);
        public abstract Builder avatarUrl(String avatarUrl);
        public abstract Builder message(String message);
        public abstract WaveToast build();
    }
}
