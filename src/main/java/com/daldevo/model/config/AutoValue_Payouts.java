/*
 * Concrete Parcelable form of Payouts: an active flag followed by mode and threshold strings,
 * written by writeToParcel and read back in that order by CREATOR.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Payouts extends $AutoValue_Payouts {
    AutoValue_Payouts(
            boolean active,
            String mode,
            String threshold) {
        super(active, mode, threshold);
    }

    public static final Parcelable.Creator<AutoValue_Payouts> CREATOR = new Parcelable.Creator<AutoValue_Payouts>() {
        @Override
        public AutoValue_Payouts createFromParcel(Parcel in) {
            // mode and threshold are both strings, so swapping their order in one method but not
            // the other would silently exchange the two values rather than fail.
            return new AutoValue_Payouts(
                    (in.readInt() == 1),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Payouts[] newArray(int size) {
            return new AutoValue_Payouts[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(active() ? 1 : 0);
        dest.writeString(mode());
        dest.writeString(threshold());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
