/*
 * Holds an item's display strings, image references and accent color, and passes them between
 * Android components as a Parcelable. It writes all seven strings in field order and reads them
 * back in that same order through the private constructor.
 */
package com.daldevo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Display(
    val accentColor: String,
    val bgImage: String,
    val description: String,
    val logo: String,
    val summary: String,
    val title: String,
    val subtitle: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Display> = object : Parcelable.Creator<Display> {
      override fun createFromParcel(source: Parcel): Display = Display(source)

      override fun newArray(size: Int): Array<Display?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(this.accentColor)
    dest.writeString(this.bgImage)
    dest.writeString(this.description)
    dest.writeString(this.logo)
    dest.writeString(this.summary)
    dest.writeString(this.title)
    dest.writeString(this.subtitle)
  }

  /**
   * Reads must follow the write order in writeToParcel exactly, because a parcel has no field
   * names; a null string here would fail the non-null assertion.
   */
  private constructor(source: Parcel) : this(
      accentColor = source.readString()!!,
      bgImage = source.readString()!!,
      description = source.readString()!!,
      logo = source.readString()!!,
      summary = source.readString()!!,
      title = source.readString()!!,
      subtitle = source.readString()!!
  )

}
