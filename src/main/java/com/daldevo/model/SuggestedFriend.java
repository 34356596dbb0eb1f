/*
 * Parcelable value that pairs a uuid string and a name string with a PartialUser and a
 * friendStatus string.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

@AutoGson
@AutoValue
public abstract class SuggestedFriend implements Parcelable {
    public abstract String uuid();
    public abstract String name();
    public abstract PartialUser user();
    public abstract String friendStatus();

    /**
     * Builder with one setter per property and no presets, so all four must be set before build()
     * returns an instance.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder name(String name);
        public abstract Builder user(PartialUser user);
        public abstract Builder friendStatus(String friendStatus);
        public abstract SuggestedFriend build();
    }
}
