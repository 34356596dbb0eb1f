/*
 * Immutable AWS session credentials that are read from JSON through Gson. The
 * AWSSessionCredentials getters just delegate to the matching accessors.
 */
package com.daldevo.model;

import com.amazonaws.auth.AWSSessionCredentials;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class AWSS3Credentials implements AWSSessionCredentials {
    public abstract String accessKeyId();

    public abstract String secretKey();

    public abstract String sessionToken();

    /**
     * The adapter is configured so that missing keys, or keys with a JSON null value, leave the
     * field as an empty string rather than null.
     */
    public static TypeAdapter<AWSS3Credentials> typeAdapter(Gson gson) {
        return new AutoValue_AWSS3Credentials.GsonTypeAdapter(gson)
                .setDefaultAccessKeyId("")
                .setDefaultSecretKey("")
                .setDefaultSessionToken("");
    }

    @Override
    public String getAWSAccessKeyId() {
        return accessKeyId();
    }

    @Override
    public String getAWSSecretKey() {
        return secretKey();
    }

    @Override
    public String getSessionToken() {
        return sessionToken();
    }
}
