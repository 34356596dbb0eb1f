package com.daldevo.model;

import android.os.Parcelable;

import java.util.List;

/**
 * One Datadog metric with its points, each [seconds, [values]], and its tags.
 */
public abstract class DatadogSeries implements Parcelable {
    public abstract List<Object> points();

    public abstract List<String> tags();

    public abstract String metric();

    public static DatadogSeries create(String metric, List<Object> points, List<String> tags) {
        return new AutoValue_DatadogSeries(points, tags, metric);
    }
}
