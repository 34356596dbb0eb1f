/*
 * Summarizes an Offair game's coins, points, answer counts, reminders and powerups, and makes it
 * Parcelable by hand. writeToParcel and ParcelCreator.createFromParcel must handle fields in
 * exactly the same order. Nullable pointsInfo is preceded by a 1/0 marker and the reminders list
 * by its size. Nested objects are written and read through their own writeToParcel and CREATOR.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable
import app.util.Milliseconds

data class OffairGameSummary(
    val coinsEarned: Int,
    val pointsEarned: Int,
    val pointsInfo: OffairPointsInfo?,
    val reminders: List<OffairTriviaReminder>,
    val powerups: OffairPowerups,
    val questionsCorrect: Int,
    val questionsIncorrect: Int,
    private val showAdToUnlock: Boolean,
    private val waitTimeMs: Long
) : Parcelable {
    /**
     * Built from waitTimeMs when the object is constructed, so it is rebuilt from the restored
     * value after unparceling.
     */
    val waitTimeMillis = Milliseconds(waitTimeMs)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coinsEarned)
        parcel.writeInt(pointsEarned)

        // Writes 1 before a present pointsInfo and 0 for null; the reader only reads a pointsInfo
        // when the marker is nonzero.
        if (pointsInfo != null) {
            parcel.writeInt(1)
            pointsInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The size goes first so the reader knows how many reminders follow; two reminders write
        // 2, then each reminder in order.
        parcel.writeInt(reminders.size)
        reminders.forEach { reminder -> reminder.writeToParcel(parcel, 0) }

        powerups.writeToParcel(parcel, 0)

        parcel.writeInt(questionsCorrect)
        parcel.writeInt(questionsIncorrect)
        // Stores the Boolean as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (showAdToUnlock) 1 else 0)
        parcel.writeLong(waitTimeMs)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror writeToParcel field for field; changing the order on one side only makes every
     * later field read wrong values.
     */
    class ParcelCreator : Parcelable.Creator<OffairGameSummary> {
        override fun createFromParcel(parcel: Parcel): OffairGameSummary {
            val coinsEarned = parcel.readInt()
            val pointsEarned = parcel.readInt()
            val pointsInfo = if (parcel.readInt() != 0)
                OffairPointsInfo.CREATOR.createFromParcel(parcel)
            else
                null

            val remindersCount = parcel.readInt()
            val reminders = ArrayList<OffairTriviaReminder>(remindersCount)
            repeat(remindersCount) {
                reminders.add(OffairTriviaReminder.CREATOR.createFromParcel(parcel))
            }

            val powerups = OffairPowerups.CREATOR.createFromParcel(parcel)
            val questionsCorrect = parcel.readInt()
            val questionsIncorrect = parcel.readInt()
            val showAdToUnlock = parcel.readInt() != 0
            val waitTimeMs = parcel.readLong()

            return OffairGameSummary(coinsEarned, pointsEarned, pointsInfo, reminders, powerups, questionsCorrect, questionsIncorrect, showAdToUnlock,
                waitTimeMs)
        }

        override fun newArray(size: Int): Array<OffairGameSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffairGameSummary> = ParcelCreator()
    }
}
