/*
 * Parcelable value type with three lists of long ids. typeAdapter supplies a new Gson adapter,
 * with its own lazy cache, on each call, and the empty Builder declares no methods.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

import java.util.List;

@JsonModel
public abstract class FriendConnections implements Parcelable {

    public abstract List<Long> friendIds();

    public abstract List<Long> incomingFriendRequestIds();

    public abstract List<Long> outgoingFriendRequestIds();

    public static TypeAdapter<FriendConnections> typeAdapter(final Gson gson) {
        return new $AutoValue_FriendConnections.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {}
}
