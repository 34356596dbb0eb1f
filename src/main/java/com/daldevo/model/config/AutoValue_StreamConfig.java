/*
 * Concrete Parcelable form of StreamConfig: a reconnect flag, down-step and up-step enable flags,
 * and four long tuning values. Those longs are a down-step floor and sample size and an up-step
 * ceiling and sample size. writeToParcel emits the three flags as ints and then the four longs,
 * and CREATOR reads them back in that order.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StreamConfig extends $AutoValue_StreamConfig {
    AutoValue_StreamConfig(
            boolean allowsReconnect,
            boolean isDownStepEnabled,
            boolean isUpStepEnabled,
            long downStepFloor,
            long downStepSampleSize,
            long upStepCeil,
            long upStepSampleSize) {
        super(allowsReconnect, isDownStepEnabled, isUpStepEnabled, downStepFloor, downStepSampleSize, upStepCeil, upStepSampleSize);
    }

    public static final Parcelable.Creator<AutoValue_StreamConfig> CREATOR = new Parcelable.Creator<AutoValue_StreamConfig>() {
        @Override
        public AutoValue_StreamConfig createFromParcel(Parcel in) {
            // The four longs share one type, so their order is all that keeps downStepFloor from
            // being read as upStepCeil. It must match writeToParcel slot for slot, and each flag
            // is true only for an int of 1.
            return new AutoValue_StreamConfig(
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    in.readLong());
        }

        @Override
        public AutoValue_StreamConfig[] newArray(int size) {
            return new AutoValue_StreamConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowsReconnect() ? 1 : 0);
        dest.writeInt(isDownStepEnabled() ? 1 : 0);
        dest.writeInt(isUpStepEnabled() ? 1 : 0);
        dest.writeLong(downStepFloor());
        dest.writeLong(downStepSampleSize());
        dest.writeLong(upStepCeil());
        dest.writeLong(upStepSampleSize());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
