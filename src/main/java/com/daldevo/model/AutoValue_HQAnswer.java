/*
 * Parcels an answer made of an int id and a text string: the id is written first, then the text,
 * and CREATOR reads them back in that order.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HQAnswer extends $AutoValue_HQAnswer {
    AutoValue_HQAnswer(int answerId, String text) {
        super(answerId, text);
    }

    public static final Parcelable.Creator<AutoValue_HQAnswer> CREATOR =
            new Parcelable.Creator<AutoValue_HQAnswer>() {
                @Override public AutoValue_HQAnswer createFromParcel(Parcel in) {
                    // readString returns null when null was written, so a null text survives the
                    // round trip.
                    return new AutoValue_HQAnswer(
                            in.readInt(),
                            in.readString()
                    );
                }

                @Override public AutoValue_HQAnswer[] newArray(int size) {
                    return new AutoValue_HQAnswer[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.answerId());
        dest.writeString(this.text());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
