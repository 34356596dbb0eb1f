/*
 * Parcelable value holding a current count, a target count and a status string. The builder
 * presets none of them and none is nullable, so build() needs all three set.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Streak implements Parcelable {
    public abstract int current();
    public abstract int target();
    public abstract String status();

    public static Builder builder() {
        return new $AutoValue_Streak.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder current(int current);
        public abstract Builder target(int target);
        public abstract Builder status(String status);
        public abstract Streak build();
    }
}
