/*
 * Immutable, parcelable achievement record created through its Builder. name and contentText are
 * declared non-null, while description and iconUrl may be null. An AutoValue builder's build()
 * throws if any property, including the primitive ones, was never set.
 */
package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Achievement implements Parcelable {
    @NonNull
    public abstract String name();

    @NonNull
    public abstract String contentText();

    @Nullable
    public abstract String description();

    public abstract boolean completed();

    public abstract double progressPct();

    public abstract long lastUpdated();

    @Nullable
    public abstract String iconUrl();

    public abstract int familyOrder();

    public static Builder builder() {
        return new $AutoValue_Achievement.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(@NonNull String name);

        public abstract Builder contentText(@NonNull String contentText);

        public abstract Builder description(@Nullable String description);

        public abstract Builder iconUrl(@Nullable String iconUrl);

        public abstract Builder completed(boolean completed);

        public abstract Builder progressPct(double progressPct);

        public abstract Builder lastUpdated(long lastUpdated);

        public abstract Builder familyOrder(int familyOrder);

        public abstract Achievement build();
    }
}
