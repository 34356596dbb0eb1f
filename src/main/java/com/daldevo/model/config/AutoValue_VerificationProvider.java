/*
 * Concrete Parcelable form of VerificationProvider, whose single provider string may be null. Each
 * parcel therefore carries a marker int before the optional string.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_VerificationProvider extends $AutoValue_VerificationProvider {
    AutoValue_VerificationProvider(
            @Nullable String provider) {
        super(provider);
    }

    public static final Parcelable.Creator<AutoValue_VerificationProvider> CREATOR = new Parcelable.Creator<AutoValue_VerificationProvider>() {
        @Override
        public AutoValue_VerificationProvider createFromParcel(Parcel in) {
            // A leading 0 marks a present provider, 1 marks null
            return new AutoValue_VerificationProvider((in.readInt() == 0)
                    ? in.readString()
                    : null);
        }

        @Override
        public AutoValue_VerificationProvider[] newArray(int size) {
            return new AutoValue_VerificationProvider[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null provider writes only the marker 1 and no string, which is why CREATOR must skip
        // readString in that case. A non-null provider writes 0 and then the string, so a parcel
        // holds one int or one int plus one string.
        if (provider() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(provider());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
