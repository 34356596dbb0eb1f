/*
 * Sends a broadcast schedule across Android process or bundle boundaries by writing its six
 * properties to a Parcel and reading them back. The values are passed to the superclass
 * constructor and read back through its accessors. writeToParcel and CREATOR must use the same
 * field order: two booleans as ints, then three nullable strings each preceded by a null marker,
 * then the nested Broadcast parcelable.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BroadcastSchedule extends $AutoValue_BroadcastSchedule {
    public static final Parcelable.Creator<AutoValue_BroadcastSchedule> CREATOR =
            new Parcelable.Creator<AutoValue_BroadcastSchedule>() {
                @Override public AutoValue_BroadcastSchedule createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, so each read lines up with the write
                    // order in writeToParcel. A marker of 0 means a string follows. Any other
                    // marker yields null and reads no string.
                    return new AutoValue_BroadcastSchedule(
                            in.readInt() == 1,
                            in.readInt() == 1,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            in.<Broadcast>readParcelable(BroadcastSchedule.class.getClassLoader()));
                }

                @Override public AutoValue_BroadcastSchedule[] newArray(int size) {
                    return new AutoValue_BroadcastSchedule[size];
                }
            };

    AutoValue_BroadcastSchedule(boolean active, boolean broadcastFull, String gameKey, String nextShowPrize, String nextShowTime, Broadcast broadcast) {
        super(active, broadcastFull, gameKey, nextShowPrize, nextShowTime, broadcast);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(active() ? 1 : 0);
        dest.writeInt(broadcastFull() ? 1 : 0);
        // A null string is written as the marker 1 alone. A non-null string is written as 0
        // followed by the text. So a null gameKey costs one int, and the reader skips its
        // readString.
        if (gameKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.gameKey());
        }
        if (nextShowPrize() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.nextShowPrize());
        }
        if (nextShowTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.nextShowTime());
        }
        // The nested Broadcast is read back with BroadcastSchedule's class loader.
        dest.writeParcelable(broadcast(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
