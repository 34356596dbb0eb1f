/*
 * Carries an off-air trivia game's state so Android can pass it between components in a Parcel.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Each list
 * is written as a count followed by its elements, and booleans are written as 1 or 0. Strings are
 * read back with !!, so a null string in the parcel makes the read throw.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

data class OffairTriviaGame(
        private val answerResults: List<Boolean>,
        private val category: String,
        val gameUuid: String,
        val reminders: List<OffairTriviaReminder>,
        val questionCount: Int,
        val questionNumber: Int,
        private val status: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OffairTriviaGame> {
        override fun createFromParcel(parcel: Parcel): OffairTriviaGame {
            // The loop runs once for each counted element, counting down from the size to 1, so a
            // count of 0 or less gives an empty list.
            val answerResults = parcel.readInt().let { result ->
                val list = mutableListOf<Boolean>()
                for (i in result downTo 1) {
                    list.add(parcel.readInt() != 0)
                }
                list
            }
            val category = parcel.readString()!!
            val offairGameUuid = parcel.readString()!!
            val reminders = parcel.readInt().let { result ->
                val list = mutableListOf<OffairTriviaReminder>()
                for (i in result downTo 1) {
                    // Each reminder reads its own fields from the current parcel position, so its
                    // read must consume exactly what its writeToParcel wrote, or every later field
                    // shifts.
                    list.add(OffairTriviaReminder.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val questionCount = parcel.readInt()
            val questionNumber = parcel.readInt()
            val status = parcel.readString()!!
            return OffairTriviaGame(
                    answerResults,
                    category,
                    offairGameUuid,
                    reminders,
                    questionCount,
                    questionNumber,
                    status,
            )
        }

        override fun newArray(size: Int): Array<OffairTriviaGame?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerResults.size)
        answerResults.forEach { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(category)
        parcel.writeString(gameUuid)
        parcel.writeInt(reminders.size)
        reminders.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(questionCount)
        parcel.writeInt(questionNumber)
        parcel.writeString(status)
    }
}
