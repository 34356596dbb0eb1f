/*
 * Parcelable value type holding a list of strings under "messages". typeAdapter returns a new Gson
 * adapter for that JSON shape on each call.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;

import java.util.List;

@JsonModel
public abstract class WaveMessagesEnvelope implements Parcelable {

    public abstract List<String> messages();

    public static TypeAdapter<WaveMessagesEnvelope> typeAdapter(final Gson gson) {
        return new $AutoValue_WaveMessagesEnvelope.GsonTypeAdapter(gson);
    }
}
