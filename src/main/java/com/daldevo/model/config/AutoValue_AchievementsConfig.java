/*
 * Concrete Parcelable form of AchievementsConfig: writeToParcel stores lobbyEnabled as a single
 * int, and CREATOR reads that int back to rebuild the instance.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AchievementsConfig extends $AutoValue_AchievementsConfig {
    AutoValue_AchievementsConfig(
            boolean lobbyEnabled) {
        super(lobbyEnabled);
    }

    public static final Parcelable.Creator<AutoValue_AchievementsConfig> CREATOR = new Parcelable.Creator<AutoValue_AchievementsConfig>() {
        @Override
        public AutoValue_AchievementsConfig createFromParcel(Parcel in) {
            // Only the int 1 maps to true; 0 or any other value read here gives false, matching
            // the 1/0 written in writeToParcel.
            return new AutoValue_AchievementsConfig((in.readInt() == 1));
        }

        @Override
        public AutoValue_AchievementsConfig[] newArray(int size) {
            return new AutoValue_AchievementsConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lobbyEnabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
