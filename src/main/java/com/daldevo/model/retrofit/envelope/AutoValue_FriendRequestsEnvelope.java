/*
 * Makes a FriendRequestsEnvelope (count, FriendRequest list, Links) Parcelable. writeToParcel
 * writes the count, the data list and the links in that order, and CREATOR reads them back in the
 * same order to rebuild the envelope.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.Links;

import java.util.List;

final class AutoValue_FriendRequestsEnvelope extends $AutoValue_FriendRequestsEnvelope {

    public static final Parcelable.Creator<AutoValue_FriendRequestsEnvelope> CREATOR = new Parcelable.Creator<AutoValue_FriendRequestsEnvelope>() {
        @Override public AutoValue_FriendRequestsEnvelope createFromParcel(Parcel in) {
            // Reads have to mirror writeToParcel exactly: int, then list, then parcelable, or
            // later values are misread. The list and links are resolved with the envelope class's
            // loader.
            return new AutoValue_FriendRequestsEnvelope(in.readInt(),
                    in.readArrayList(FriendRequestsEnvelope.class.getClassLoader()),
                    in.<Links>readParcelable(FriendRequestsEnvelope.class.getClassLoader()));
        }

        @Override public AutoValue_FriendRequestsEnvelope[] newArray(int size) {
            return new AutoValue_FriendRequestsEnvelope[size];
        }
    };

    AutoValue_FriendRequestsEnvelope(int count,
                                     List<FriendRequest> data,
                                     Links links) {
        super(count, data, links);
    }

    /**
     * Returns 0, meaning the written contents carry no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count());
        dest.writeList(data());
        dest.writeParcelable(links(), flags);
    }

}
