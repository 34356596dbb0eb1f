/*
 * Gson-mapped, Parcelable page of PartialUser entries with a count and a Links value. It exposes
 * builder(), backed by the generated $AutoValue_PartialUsersEnvelope.Builder, so an instance can
 * also be assembled in code by setting data, count and links before build().
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;
import com.daldevo.model.Links;
import com.daldevo.model.PartialUser;

import java.util.List;

@AutoGson
public abstract class PartialUsersEnvelope implements Parcelable {

    public static PartialUsersEnvelope.Builder builder() {
        return new $AutoValue_PartialUsersEnvelope.Builder();
    }

    public abstract List<PartialUser> data();

    public abstract int count();

    public abstract Links links();

    public static abstract class Builder {

        public abstract PartialUsersEnvelope.Builder data(List<PartialUser> data);

        public abstract PartialUsersEnvelope.Builder count(int count);

        public abstract PartialUsersEnvelope.Builder links(Links links);

        public abstract PartialUsersEnvelope build();

    }

}
