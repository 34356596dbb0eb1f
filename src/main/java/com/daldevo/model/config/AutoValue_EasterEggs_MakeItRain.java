/*
 * Concrete Parcelable form of EasterEggs.MakeItRain: writeToParcel stores the enabled flag as an
 * int followed by interval as a long, and CREATOR reads the same two values in that order.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EasterEggs_MakeItRain extends $AutoValue_EasterEggs_MakeItRain {
    AutoValue_EasterEggs_MakeItRain(
            boolean enabled,
            long interval) {
        super(enabled, interval);
    }

    public static final Parcelable.Creator<AutoValue_EasterEggs_MakeItRain> CREATOR = new Parcelable.Creator<AutoValue_EasterEggs_MakeItRain>() {
        @Override
        public AutoValue_EasterEggs_MakeItRain createFromParcel(Parcel in) {
            // This order must mirror writeToParcel, since reading the long before the int would
            // misalign the parcel. Only an int of 1 becomes true for enabled.
            return new AutoValue_EasterEggs_MakeItRain(
                    (in.readInt() == 1),
                    in.readLong());
        }

        @Override
        public AutoValue_EasterEggs_MakeItRain[] newArray(int size) {
            return new AutoValue_EasterEggs_MakeItRain[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enabled() ? 1 : 0);
        dest.writeLong(interval());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
