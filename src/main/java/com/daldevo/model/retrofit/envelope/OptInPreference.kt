/*
 * Holds one opt-in setting whose opted-in state may be unknown, and lets Android Parcels carry it.
 * The write and read sides must agree on field order: key, presence int, optional value int,
 * title.
 */
package com.daldevo.model.retrofit.envelope

import android.os.Parcel
import android.os.Parcelable

data class OptInPreference (

    val key: String,

    val isCurrentlyOptedIn: Boolean?,

    val title: String

) : Parcelable {
    // A leading flag int marks whether the optional boolean follows
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // A known value writes two ints, e.g. false gives 1 then 0; null writes only 0, so the
        // reader takes no second int.
        if(isCurrentlyOptedIn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isCurrentlyOptedIn) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptInPreference> {
        override fun createFromParcel(parcel: Parcel): OptInPreference {
            return OptInPreference(parcel)
        }

        override fun newArray(size: Int): Array<OptInPreference?> {
            return arrayOfNulls(size)
        }
    }


}
