/*
 * Makes a SuggestedFriendsEnvelope (count, Links, SuggestedFriend list) Parcelable. Unlike the
 * other envelopes, it writes and reads the links before the data list, and this matches its
 * constructor's argument order.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldevo.model.Links;
import com.daldevo.model.SuggestedFriend;

import java.util.List;

final class AutoValue_SuggestedFriendsEnvelope extends $AutoValue_SuggestedFriendsEnvelope {

    public static final Parcelable.Creator<AutoValue_SuggestedFriendsEnvelope> CREATOR = new Parcelable.Creator<AutoValue_SuggestedFriendsEnvelope>() {
        @Override public AutoValue_SuggestedFriendsEnvelope createFromParcel(Parcel in) {
            // Reads in writeToParcel's order: int, parcelable links, then list. Putting the list
            // before the links here would misread the parcel.
            return new AutoValue_SuggestedFriendsEnvelope(in.readInt(),
                    in.<Links>readParcelable(SuggestedFriendsEnvelope.class.getClassLoader()),
                    in.readArrayList(SuggestedFriendsEnvelope.class.getClassLoader()));
        }

        @Override public AutoValue_SuggestedFriendsEnvelope[] newArray(int size) {
            return new AutoValue_SuggestedFriendsEnvelope[size];
        }
    };

    AutoValue_SuggestedFriendsEnvelope(int count, Links links, List<SuggestedFriend> data) {
        super(count, links, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count());
        dest.writeParcelable(links(), flags);
        dest.writeList(data());
    }
}
