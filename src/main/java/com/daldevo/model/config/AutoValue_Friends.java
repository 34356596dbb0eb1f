/*
 * Concrete Parcelable form of Friends. It covers two sharing flags, a request poll interval, three
 * max-count longs, a nearby flag and a minimum Android version string. writeToParcel writes them
 * as int, int, four longs, int, string, and CREATOR reads back that exact sequence into the
 * constructor.
 */
package com.daldevo.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Friends extends $AutoValue_Friends {
    AutoValue_Friends(
            boolean answerSharingEnabled,
            boolean statusSharingEnabled,
            long incomingRequestPollIntervalMs,
            long maxAnswerSharingQuestions,
            long maxFriendAnswersPerQuestion,
            long maxFriendsAnswersPerChoice,
            boolean nearbyEnabled,
            String minAndroidVersion) {
        super(answerSharingEnabled, statusSharingEnabled, incomingRequestPollIntervalMs, maxAnswerSharingQuestions, maxFriendAnswersPerQuestion, maxFriendsAnswersPerChoice, nearbyEnabled, minAndroidVersion);
    }

    public static final Parcelable.Creator<AutoValue_Friends> CREATOR = new Parcelable.Creator<AutoValue_Friends>() {
        @Override
        public AutoValue_Friends createFromParcel(Parcel in) {
            // The seventh read is an int for nearbyEnabled, not a long, so the four longs must
            // stay between the two leading flags and it. Each flag is true only when its int is 1.
            return new AutoValue_Friends(
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    (in.readInt() == 1),
                    in.readString());
        }

        @Override
        public AutoValue_Friends[] newArray(int size) {
            return new AutoValue_Friends[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerSharingEnabled() ? 1 : 0);
        dest.writeInt(statusSharingEnabled() ? 1 : 0);
        dest.writeLong(incomingRequestPollIntervalMs());
        dest.writeLong(maxAnswerSharingQuestions());
        dest.writeLong(maxFriendAnswersPerQuestion());
        dest.writeLong(maxFriendsAnswersPerChoice());
        dest.writeInt(nearbyEnabled() ? 1 : 0);
        // The string is written last, so readString has to remain the final read in CREATOR.
        dest.writeString(minAndroidVersion());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
