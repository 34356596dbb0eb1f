/*
 * Concrete Parcelable form of Config.MinVersion, whose single android string is the whole parcel
 * payload: writeToParcel writes it and CREATOR reads it back.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Config_MinVersion extends $AutoValue_Config_MinVersion {
    AutoValue_Config_MinVersion(
            String android) {
        super(android);
    }

    public static final Parcelable.Creator<AutoValue_Config_MinVersion> CREATOR = new Parcelable.Creator<AutoValue_Config_MinVersion>() {
        @Override
        public AutoValue_Config_MinVersion createFromParcel(Parcel in) {
            return new AutoValue_Config_MinVersion(in.readString());
        }

        @Override
        public AutoValue_Config_MinVersion[] newArray(int size) {
            return new AutoValue_Config_MinVersion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only write, because CREATOR reads exactly one string and nothing
        // else; any extra field needs a matching read there.
        dest.writeString(android());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
