package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for holding offair trivia reminder info: the message text
 * and the time in milliseconds at which it is to be sent.
 */
data class OffairTriviaReminder(val message: String, val sendMs: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeLong(sendMs)
    }

    companion object {
        @JvmField
        val CREATOR = OffairTriviaReminderCreator()
    }

    class OffairTriviaReminderCreator: Parcelable.Creator<OffairTriviaReminder> {
        /**
         * Must read in writeToParcel order: message first, then sendMs.
         */
        override fun createFromParcel(`in`: Parcel): OffairTriviaReminder {
            return OffairTriviaReminder(`in`.readString()!!, `in`.readLong())
        }

        override fun newArray(size: Int): Array<OffairTriviaReminder?> {
            return arrayOfNulls(size)
        }
    }
}
