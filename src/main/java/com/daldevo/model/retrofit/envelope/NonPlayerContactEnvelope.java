/*
 * Value type pairing a Links value with a list of NonPlayerContact items. Unlike the other
 * envelopes it is not Parcelable, and typeAdapter returns the adapter nested in
 * AutoValue_NonPlayerContactEnvelope.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.JsonModel;
import com.daldevo.model.Links;
import com.daldevo.model.NonPlayerContact;

import java.util.List;

@JsonModel
public abstract class NonPlayerContactEnvelope {

    public abstract Links links();

    public abstract List<NonPlayerContact> data();

    public static TypeAdapter<NonPlayerContactEnvelope> typeAdapter(final Gson gson) {
        return new AutoValue_NonPlayerContactEnvelope.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {}

}
