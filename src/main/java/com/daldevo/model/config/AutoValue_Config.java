/*
 * Concrete Parcelable form of Config: writeToParcel flattens three flags, two longs and six nested
 * config objects into a parcel, and CREATOR reads them back through the constructor. The write
 * order and the read order are the only link between fields and parcel slots. Adding, removing or
 * reordering a field therefore has to change both methods together.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Config extends $AutoValue_Config {
    AutoValue_Config(
            boolean elPromptEnabled,
            boolean multimediaQuestionsEnabled,
            boolean settings,
            long elPromptMs,
            long missedPongThreshold,
            AchievementsConfig achievements,
            EasterEggs easterEggs,
            Friends friends,
            Config.MinVersion minVersion,
            Payouts payouts,
            StreamConfig streamConfig) {
        super(elPromptEnabled, multimediaQuestionsEnabled, settings, elPromptMs, missedPongThreshold, achievements, easterEggs, friends, minVersion, payouts, streamConfig);
    }

    public static final Parcelable.Creator<AutoValue_Config> CREATOR = new Parcelable.Creator<AutoValue_Config>() {
        @Override
        public AutoValue_Config createFromParcel(Parcel in) {
            // Booleans come back as int == 1. The six nested objects are read with Config's class
            // loader, which must be able to load each nested class and its CREATOR.
            return new AutoValue_Config(
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    in.readLong(),
                    in.readLong(),
                    in.readParcelable(Config.class.getClassLoader()),
                    in.readParcelable(Config.class.getClassLoader()),
                    in.readParcelable(Config.class.getClassLoader()),
                    in.readParcelable(Config.class.getClassLoader()),
                    in.readParcelable(Config.class.getClassLoader()),
                    in.readParcelable(Config.class.getClassLoader()));
        }

        @Override
        public AutoValue_Config[] newArray(int size) {
            return new AutoValue_Config[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(elPromptEnabled() ? 1 : 0);
        dest.writeInt(multimediaQuestionsEnabled() ? 1 : 0);
        dest.writeInt(settings() ? 1 : 0);
        dest.writeLong(elPromptMs());
        dest.writeLong(missedPongThreshold());
        // writeParcelable records each object's class name before its fields so the reader can
        // find the right CREATOR. A null nested value is written as a null name and read back as
        // null.
        dest.writeParcelable(achievements(), flags);
        dest.writeParcelable(easterEggs(), flags);
        dest.writeParcelable(friends(), flags);
        dest.writeParcelable(minVersion(), flags);
        dest.writeParcelable(payouts(), flags);
        dest.writeParcelable(streamConfig(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
