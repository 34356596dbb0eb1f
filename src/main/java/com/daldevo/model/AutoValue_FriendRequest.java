/*
 * Parcels a friend request made of two PartialUser values and a FriendStatus, and CREATOR rebuilds
 * it in the order writeToParcel writes it. The status travels as its enum constant name and is
 * restored with Enum.valueOf. So the written name must match a current FriendStatus constant.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FriendRequest extends $AutoValue_FriendRequest {
    public static final Parcelable.Creator<AutoValue_FriendRequest> CREATOR =
            new Parcelable.Creator<AutoValue_FriendRequest>() {
                @Override public AutoValue_FriendRequest createFromParcel(Parcel in) {
                    // Reads requestedUser, then requestingUser, then status, matching the write
                    // order. Enum.valueOf throws IllegalArgumentException for an unknown name and
                    // NullPointerException for a null string.
                    return new AutoValue_FriendRequest(
                            in.<PartialUser>readParcelable(FriendRequest.class.getClassLoader()),
                            in.<PartialUser>readParcelable(FriendRequest.class.getClassLoader()),
                            Enum.valueOf(FriendStatus.class, in.readString()));
                }

                @Override public AutoValue_FriendRequest[] newArray(int size) {
                    return new AutoValue_FriendRequest[size];
                }
            };

    AutoValue_FriendRequest(PartialUser requestedUser, PartialUser requestingUser, FriendStatus status) {
        super(requestedUser, requestingUser, status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.requestedUser(), flags);
        dest.writeParcelable(this.requestingUser(), flags);
        // status() must be non-null here, because name() is called on it.
        dest.writeString(this.status().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
