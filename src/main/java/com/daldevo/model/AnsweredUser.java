/*
 * Immutable, parcelable pairing of a partial user with an answer id, mapped to JSON through
 * AutoGson. It is created via the Builder, whose build() fails if either property was left unset.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

@AutoGson
@AutoValue
public abstract class AnsweredUser implements Parcelable {

    public abstract PartialUser partialUser();

    public abstract long answerId();

    public static Builder builder() {
        return new $AutoValue_AnsweredUser.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder partialUser(PartialUser partialUser);

        public abstract Builder answerId(long answerId);

        public abstract AnsweredUser build();
    }
}
