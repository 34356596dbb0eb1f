/*
 * Parcelable form of Achievement. writeToParcel writes completed as 1 or 0, then progressPct,
 * familyOrder and lastUpdated, then contentText, description, iconUrl and name. Any change here
 * must keep both sides in the same order.
 */
package com.daldevo.model;

import android.os.Parcel;

final class AutoValue_Achievement extends $AutoValue_Achievement {
    public static final Creator<AutoValue_Achievement> CREATOR = new Creator<AutoValue_Achievement>() {
        @Override
        public AutoValue_Achievement createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads happen in the same order
            // as the writes. completed is true only when the stored int is 1.
            return new AutoValue_Achievement(in.readInt() == 1, in.readDouble(), in.readInt(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_Achievement[] newArray(int size) {
            return new AutoValue_Achievement[size];
        }
    };

    AutoValue_Achievement(boolean completed, double progressPct, int familyOrder, long lastUpdated, String contentText, String description, String iconUrl, String name) {
        super(completed, progressPct, familyOrder, lastUpdated, contentText, description, iconUrl, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(completed() ? 1 : 0);
        dest.writeDouble(progressPct());
        dest.writeInt(familyOrder());
        dest.writeLong(lastUpdated());
        dest.writeString(contentText());
        dest.writeString(description());
        dest.writeString(iconUrl());
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
