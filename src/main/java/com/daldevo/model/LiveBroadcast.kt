/*
 * A live broadcast that implements Parcelable, so Android can flatten it into a Parcel and rebuild
 * it field by field.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param atCapacity Whether the broadcast is full and not accepting more players.
 * @param gameKey The identifier of the game.
 */
data class LiveBroadcast(
    val atCapacity: Boolean,
    val broadcastId: Long,
    val gameKey: String,
    private val isWinnerTakesAll: Boolean,
    val socketUrl: String,
    val playlistUrl: String
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel must read in the same order.
     * Booleans go as ints, so atCapacity true is written as 1. Reordering either side would swap
     * values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (atCapacity) 1 else 0)
        parcel.writeLong(broadcastId)
        parcel.writeString(gameKey)
        // isWinnerTakesAll is private but is still written, so a rebuilt copy equals the original.
        parcel.writeInt(if (isWinnerTakesAll) 1 else 0)
        parcel.writeString(socketUrl)
        parcel.writeString(playlistUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBroadcast> = object : Parcelable.Creator<LiveBroadcast> {
            override fun createFromParcel(parcel: Parcel): LiveBroadcast {
                // Any nonzero int reads as true. Each readString()!! throws if the string comes
                // back null.
                return LiveBroadcast(
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of `size` nulls for the framework to fill.
            override fun newArray(size: Int): Array<LiveBroadcast?> {
                return arrayOfNulls(size)
            }
        }
    }
}
