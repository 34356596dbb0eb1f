/*
 * Parcelable config holding a list of SegmentToken entries, each a name and token string pair,
 * plus a list of showTypes strings. Both classes carry the AutoGson annotation and declare
 * builders with no setters.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

import java.util.List;

@AutoGson
@AutoValue
public abstract class AdminConfig implements Parcelable {
    public abstract List<SegmentToken> segments();
    public abstract List<String> showTypes();

    @AutoGson
    @AutoValue
    public abstract static class SegmentToken implements Parcelable {
        public abstract String name();
        public abstract String token();

        @AutoValue.Builder
        public abstract static class Builder {}
    }

    @AutoValue.Builder
    public abstract static class Builder {}
}
