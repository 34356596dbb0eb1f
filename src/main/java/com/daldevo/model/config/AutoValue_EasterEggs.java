/*
 * Concrete Parcelable form of EasterEggs, whose only field is a nested EasterEggs.MakeItRain
 * object written and read as a Parcelable.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EasterEggs extends $AutoValue_EasterEggs {
    AutoValue_EasterEggs(
            EasterEggs.MakeItRain makeItRain) {
        super(makeItRain);
    }

    public static final Parcelable.Creator<AutoValue_EasterEggs> CREATOR = new Parcelable.Creator<AutoValue_EasterEggs>() {
        @Override
        public AutoValue_EasterEggs createFromParcel(Parcel in) {
            // readParcelable uses EasterEggs' class loader to find the class named in the parcel.
            // That is whatever MakeItRain implementation writeToParcel stored, and its CREATOR
            // rebuilds the nested object.
            return new AutoValue_EasterEggs(in.readParcelable(EasterEggs.class.getClassLoader()));
        }

        @Override
        public AutoValue_EasterEggs[] newArray(int size) {
            return new AutoValue_EasterEggs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(makeItRain(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
