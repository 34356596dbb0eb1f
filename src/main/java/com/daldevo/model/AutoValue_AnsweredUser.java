/*
 * Parcelable form of AnsweredUser. partialUser is written as a nested parcelable followed by
 * answerId, and both are read back in that same order.
 */
package com.daldevo.model;

import android.os.Parcel;

final class AutoValue_AnsweredUser extends $AutoValue_AnsweredUser {
    public static final Creator<AutoValue_AnsweredUser> CREATOR = new Creator<AutoValue_AnsweredUser>() {
        @Override
        public AutoValue_AnsweredUser createFromParcel(Parcel in) {
            // AnsweredUser's class loader is used to find the nested object's class. The cast
            // expects the parcel to hold a PartialUser there.
            return new AutoValue_AnsweredUser((PartialUser) in.readParcelable(AnsweredUser.class.getClassLoader()), in.readLong());
        }

        @Override
        public AutoValue_AnsweredUser[] newArray(int size) {
            return new AutoValue_AnsweredUser[size];
        }
    };

    AutoValue_AnsweredUser(PartialUser partialUser, long answerId) {
        super(partialUser, answerId);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write flags are passed on to the nested parcelable.
        dest.writeParcelable(partialUser(), i);
        dest.writeLong(answerId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
