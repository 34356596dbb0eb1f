/*
 * Parcelable value type wrapping a list of Leader values under the JSON key "data". typeAdapter
 * gives Gson the adapter that reads and writes that shape.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;
import com.daldevo.model.Leader;

import java.util.List;

@JsonModel
public abstract class LeaderEnvelope implements Parcelable {

    public abstract List<Leader> data();

    public static TypeAdapter<LeaderEnvelope> typeAdapter(final Gson gson) {
        return new $AutoValue_LeaderEnvelope.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {}
}
