/*
 * Describes one scheduled show and makes it Parcelable so it can travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, since a Parcel is
 * read back sequentially. Each nullable field is preceded by an int marker, 0 for null and 1
 * otherwise, and the media list also writes its size before its items. Nested Display,
 * LiveBroadcast and Media values are written and read through their own writeToParcel and CREATOR.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduledShow(
    val currency: String,
    val display: Display,
    val gameType: String,
    val liveBroadcast: LiveBroadcast?,
    val media: List<Media>?,
    val optInKey: String,
    val prizeCents: Int?,
    val prizePoints: Int?,
    val showId: Long,
    val startTime: String,
    val vertical: String

): Parcelable {
    /**
     * True only when a broadcast exists and is not at capacity; a null broadcast gives false.
     */
    val isLive: Boolean
        get() = (this.liveBroadcast != null && !this.liveBroadcast.atCapacity)

    companion object {
        // JvmField exposes CREATOR as a static field, where the Android Parcelable mechanism looks
        // for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduledShow> {
            // Reads in exactly the order writeToParcel writes; each !! throws if a null string was
            // read.
            override fun createFromParcel(parcel: Parcel) = ScheduledShow(
                parcel.readString()!!,
                Display.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> LiveBroadcast.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ArrayList<Media>().apply {
                        // For example, marker 1, then size 2, then two Media records read one
                        // after another.
                        repeat (parcel.readInt()) { this.add(Media.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ScheduledShow?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        display.writeToParcel(dest, 0)
        dest.writeString(gameType)
        if (this.liveBroadcast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveBroadcast.writeToParcel(dest, 0)
        }
        if (this.media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(media.size)
            for (m in media) m.writeToParcel(dest, 0)
        }
        dest.writeString(optInKey)
        when (prizeCents) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(prizeCents)
            }
        }
        when (prizePoints) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(prizePoints)
            }
        }
        dest.writeLong(showId)
        dest.writeString(startTime)
        dest.writeString(vertical)
    }
}
