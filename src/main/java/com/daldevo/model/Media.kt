package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A media file of a scheduled show: its content hash and where to download it.
 */
data class Media(val hash: String, val uri: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel) = Media(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
