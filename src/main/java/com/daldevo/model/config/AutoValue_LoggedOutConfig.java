/*
 * Concrete Parcelable form of LoggedOutConfig, whose one field, a VerificationProvider, is stored
 * in the parcel as a nested Parcelable.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoggedOutConfig extends $AutoValue_LoggedOutConfig {
    AutoValue_LoggedOutConfig(
            VerificationProvider verification) {
        super(verification);
    }

    public static final Parcelable.Creator<AutoValue_LoggedOutConfig> CREATOR = new Parcelable.Creator<AutoValue_LoggedOutConfig>() {
        @Override
        public AutoValue_LoggedOutConfig createFromParcel(Parcel in) {
            // readParcelable looks up the class named in the parcel with LoggedOutConfig's class
            // loader. It then uses that class's CREATOR, so whichever VerificationProvider
            // implementation was written is the one rebuilt.
            return new AutoValue_LoggedOutConfig(in.readParcelable(LoggedOutConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_LoggedOutConfig[] newArray(int size) {
            return new AutoValue_LoggedOutConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(verification(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
