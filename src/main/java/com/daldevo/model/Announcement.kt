/*
 * Carries an announcement's type, vertical and background image URL through Android Parcels.
 * writeToParcel writes the three strings in order, and the creator reads them back in that same
 * order.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

data class Announcement(
    val type: String,
    val vertical: String,
    val bgImageUrl: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(vertical)
            writeString(bgImageUrl)
        }
    }

    class AnnouncementCreator : Parcelable.Creator<Announcement> {
        override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)

        /**
         * Reads the strings in write order; a null string fails the non-null assertion and throws.
         */
        override fun createFromParcel(source: Parcel): Announcement = with(source) {
            Announcement(
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = AnnouncementCreator()
    }
}
