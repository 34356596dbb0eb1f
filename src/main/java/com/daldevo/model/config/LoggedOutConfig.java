/*
 * Wraps a single VerificationProvider setting. The value is taken from
 * VerificationProvider.DEFAULT both by builder() and by the Gson adapter when the JSON lacks the
 * verification key.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class LoggedOutConfig implements Parcelable {

    public abstract VerificationProvider verification();

    public static Builder builder() {
        return new AutoValue_LoggedOutConfig.Builder()
                .verification(VerificationProvider.DEFAULT);
    }

    public static TypeAdapter<LoggedOutConfig> typeAdapter(Gson gson) {
        return new AutoValue_LoggedOutConfig.GsonTypeAdapter(gson)
                .setDefaultVerification(DEFAULT.verification());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder verification(VerificationProvider verification);

        public abstract LoggedOutConfig build();
    }

    /**
     * Declared after typeAdapter(), which reads it only when called, so this order is harmless to
     * class initialisation.
     */
    public static final LoggedOutConfig DEFAULT = builder()
            .build();
}
