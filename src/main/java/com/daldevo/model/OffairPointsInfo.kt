/*
 * Snapshot of level and points that can pass between Android components as a Parcelable.
 * writeToParcel writes the four fields in constructor order, and ParcelCreator reads them back in
 * that same order. CREATOR exposes ParcelCreator, and the Android framework looks that field up by
 * name.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

class OffairPointsInfo constructor(val currentLevelNumber: Int, val currentPoints: Int, private val name: String, val remainingPoints: Int) : Parcelable {

	// region boilerplate
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is OffairPointsInfo && this.currentLevelNumber == other.currentLevelNumber && this.currentPoints == other.currentPoints && this.name == other.name && this.remainingPoints == other.remainingPoints
	}

	override fun hashCode(): Int {
		return ((this.currentLevelNumber * 31 + this.currentPoints) * 31 + this.name.hashCode()) * 31 + this.remainingPoints
	}

	override fun toString(): String {
		return "OffairPointsInfo(currentLevelNumber=$currentLevelNumber, currentPoints=$currentPoints, name=$name, remainingPoints=$remainingPoints)"
	}
	// @formatter:on

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order (int, int, string, int) must match the reads in createFromParcel; reordering
	 * either side would swap values silently.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(currentLevelNumber)
		parcel.writeInt(currentPoints)
		parcel.writeString(name)
		parcel.writeInt(remainingPoints)
	}

	class ParcelCreator : Parcelable.Creator<OffairPointsInfo> {
		override fun createFromParcel(source: Parcel): OffairPointsInfo {
			// Kotlin evaluates arguments left to right, so the reads follow constructor order; a
			// null string read from the parcel throws here.
			return OffairPointsInfo(source.readInt(), source.readInt(), source.readString()!!, source.readInt())
		}

		override fun newArray(size: Int): Array<OffairPointsInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		// region parcelable
		@JvmField
		val CREATOR: Parcelable.Creator<OffairPointsInfo> = ParcelCreator()
		// endregion
	}

	// endregion
}
