/*
 * Makes a PartialUsersEnvelope (count, PartialUser list, Links) Parcelable. writeToParcel writes
 * the count, the data list and the links, and CREATOR reads them back in that order to rebuild the
 * envelope.
 */
package com.daldevo.model.retrofit.envelope;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldevo.model.Links;
import com.daldevo.model.PartialUser;

import java.util.List;

final class AutoValue_PartialUsersEnvelope extends $AutoValue_PartialUsersEnvelope {

    public static final Parcelable.Creator<AutoValue_PartialUsersEnvelope> CREATOR = new Parcelable.Creator<AutoValue_PartialUsersEnvelope>() {
        @Override public AutoValue_PartialUsersEnvelope createFromParcel(Parcel in) {
            // The read order has to match writeToParcel: int, list, then parcelable. The list and
            // links are resolved through the envelope class's loader.
            return new AutoValue_PartialUsersEnvelope(in.readInt(),
                    in.readArrayList(PartialUsersEnvelope.class.getClassLoader()),
                    in.<Links>readParcelable(PartialUsersEnvelope.class.getClassLoader()));
        }

        @Override public AutoValue_PartialUsersEnvelope[] newArray(int size) {
            return new AutoValue_PartialUsersEnvelope[size];
        }
    };

    AutoValue_PartialUsersEnvelope(int count, List<PartialUser> data, Links links) {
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
