package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

/**
 * Holds only the current and target streak counts. The Builder sets both counts.
 */
@AutoGson
@AutoValue
public abstract class StreakInfo implements Parcelable {
    public abstract int current();
    public abstract int target();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder current(int current);

        public abstract Builder target(int target);

        public abstract StreakInfo build();
    }
}
