/*
 * Holds one provider string, preset to "p1" by builder() and exposed as the shared DEFAULT
 * instance.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class VerificationProvider implements Parcelable {

    public abstract String provider();

    public static Builder builder() {
        return new AutoValue_VerificationProvider.Builder()
                .provider("p1");
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder provider(String provider);

        public abstract VerificationProvider build();
    }

    /**
     * LoggedOutConfig uses this as its verification preset and as the Gson fallback when that key
     * is missing.
     */
    public static final VerificationProvider DEFAULT = builder()
            .build();

}
