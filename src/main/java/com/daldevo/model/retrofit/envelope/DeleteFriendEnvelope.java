/*
 * Parcelable value type holding one boolean, result. typeAdapter hands Gson the adapter that reads
 * and writes it as {"result": true or false}.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.daldevo.model.JsonModel;

@JsonModel
public abstract class DeleteFriendEnvelope implements Parcelable {

    public abstract boolean result();

    public static TypeAdapter<DeleteFriendEnvelope> typeAdapter(final Gson gson) {
        return new $AutoValue_DeleteFriendEnvelope.GsonTypeAdapter(gson);
    }

}
