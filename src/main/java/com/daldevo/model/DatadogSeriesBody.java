/*
 * Wraps a list of DatadogSeries as the body of a distribution-points post. create builds the body,
 * and typeAdapter hands Gson the generated adapter built from the given Gson instance.
 */
package com.daldevo.model;

import com.daldevo.libs.AutoGson;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The body of a Datadog distribution-points post: {"series": [...]}.
 */
@AutoGson
public abstract class DatadogSeriesBody {
    public abstract List<DatadogSeries> series();

    public static DatadogSeriesBody create(List<DatadogSeries> series) {
        return new AutoValue_DatadogSeriesBody(series);
    }

    public static TypeAdapter<DatadogSeriesBody> typeAdapter(Gson gson) {
        return new AutoValue_DatadogSeriesBody.GsonTypeAdapter(gson);
    }
}
