/*
 * Parcelable holder for a single unlocks count, written to and read from the parcel as one int,
 * with CREATOR exposing ParcelCreator to the Android framework.
 */
package com.daldevo.model

import android.os.Parcel
import android.os.Parcelable

class OffairPowerups constructor(val unlocks: Int) : Parcelable {
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is OffairPowerups && this.unlocks == other.unlocks
	}

	override fun hashCode(): Int {
		// 0.hashCode() is 0, so the hash equals unlocks; for unlocks = 5 it is 0 * 31 + 5 = 5.
		return (0.hashCode() * 31 + this.unlocks)
	}

	override fun toString(): String {
		return "OffairPowerups(unlocks=$unlocks)"
	}
	// @formatter:on

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(unlocks)
	}

	class ParcelCreator : Parcelable.Creator<OffairPowerups> {
		override fun createFromParcel(source: Parcel): OffairPowerups {
			return OffairPowerups(source.readInt())
		}

		override fun newArray(size: Int): Array<OffairPowerups?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		// region parcelable
		@JvmField
		val CREATOR: Parcelable.Creator<OffairPowerups> = ParcelCreator()
		// endregion
	}
}
