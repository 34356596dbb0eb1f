/*
 * Parcels an answer result made of an id, the answer text, a correctness flag and a count.
 * createFromParcel reads the four values in exactly the order writeToParcel writes them.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HQAnswerResult extends $AutoValue_HQAnswerResult {
    AutoValue_HQAnswerResult(int answerId, String answer, boolean correct, int count) {
        super(answerId, answer, correct, count);
    }

    public static final Parcelable.Creator<AutoValue_HQAnswerResult> CREATOR =
            new Parcelable.Creator<AutoValue_HQAnswerResult>() {
                @Override public AutoValue_HQAnswerResult createFromParcel(Parcel in) {
                    // Arguments are evaluated left to right, so the two trailing readInt calls
                    // take the flag and then the count. Swapping the writes would mix the two up
                    // with no error.
                    return new AutoValue_HQAnswerResult(
                            in.readInt(),
                            in.readString(),
                            in.readInt() == 1,
                            in.readInt()
                    );
                }

                @Override public AutoValue_HQAnswerResult[] newArray(int size) {
                    return new AutoValue_HQAnswerResult[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.answerId());
        dest.writeString(this.answer());
        // Written as 1 or 0, and only 1 reads back as true.
        dest.writeInt(this.correct() ? 1 : 0);
        dest.writeInt(this.count());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
