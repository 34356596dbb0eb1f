/*
 * Carries a charity's display name, id and optional icon URL, and writes them to an Android Parcel
 * and reads them back in one fixed order.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

data class Charity(
    val displayName: String,
    val charityId: String,
    val charityIconUrl: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the first two are asserted
     * non-null, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(charityId)
        parcel.writeString(charityIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charity> {
        override fun createFromParcel(parcel: Parcel): Charity {
            return Charity(parcel)
        }

        override fun newArray(size: Int): Array<Charity?> {
            return arrayOfNulls(size)
        }
    }
}
