/*
 * Turns a JSON body holding an "opts" array into an OptInPreferencesResponse. Gson reads the
 * envelope and each nested ApiOptInPreference through the generated adapters that the typeAdapter
 * factories return. toModelObject then maps every raw entry to a domain OptInPreference and builds
 * the response from that list. Null key and title strings are replaced with empty ones on the way.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.OptInPreferencesResponse;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class OptInPreferencesEnvelope implements ModelObjectProvider<OptInPreferencesResponse> {

    @SerializedName("opts")
    public abstract List<ApiOptInPreference> optInPreferences();

    public static TypeAdapter<OptInPreferencesEnvelope> typeAdapter(Gson gson) {
        return new AutoValue_OptInPreferencesEnvelope.GsonTypeAdapter(gson);
    }

    @Override
    public OptInPreferencesResponse toModelObject() {
        //noinspection RedundantCast
        final List<OptInPreferencesResponse.OptInPreference> preferences = Flowable.fromIterable((List<ApiOptInPreference>) NullableUtils.getOrDefault(optInPreferences(), Collections.emptyList()))
                .map(ModelObjectProvider::toModelObject)
                .toList()
                .blockingGet();
        return OptInPreferencesResponse.builder()
                .optInPreferences(preferences)
                .build();
    }

    @AutoGson
    public static abstract class ApiOptInPreference implements ModelObjectProvider<OptInPreferencesResponse.OptInPreference> {

        @SerializedName("opted")
        public abstract boolean isCurrentlyOptedIn();

        @SerializedName("opt")
        public abstract String key();

        public abstract String title();

        public static TypeAdapter<ApiOptInPreference> typeAdapter(Gson gson) {
            return new AutoValue_OptInPreferencesEnvelope_ApiOptInPreference.GsonTypeAdapter(gson);
        }

        @Override
        public OptInPreferencesResponse.OptInPreference toModelObject() {
            // A JSON null or absent "opt" or title reaches the builder as an empty string rather
            // than null.
            return OptInPreferencesResponse.OptInPreference.builder()
                    .isCurrentlyOptedIn(isCurrentlyOptedIn())
                    .key(StringUtils.emptyIfNull(key()))
                    .title(StringUtils.emptyIfNull(title()))
                    .build();
        }
    }
}
