/*
 * Bundles a scheduled show with an optional opt-in preference, and passes both between Android
 * components as a Parcelable.
 */
package com.daldevo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.daldevo.model.retrofit.envelope.OptInPreference

@SuppressLint("ParcelCreator")
data class ShowData(val optInPreference: OptInPreference?, val scheduledShow: ScheduledShow) :
    Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    // A 1 or 0 marker goes ahead of the optional preference so that the reader knows whether to
    // read it; the show is always written last.
    if (this.optInPreference != null) {
      dest.writeInt(1)
      this.optInPreference.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    this.scheduledShow.writeToParcel(dest, 0)
  }

  /**
   * Reads in write order: the marker decides whether OptInPreference.CREATOR runs, and then the
   * show follows.
   */
  private constructor(source: Parcel) : this(
      optInPreference = if (source.readInt() != 0)
        OptInPreference.CREATOR.createFromParcel(source) else null,
      scheduledShow = ScheduledShow.CREATOR.createFromParcel(source)
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShowData> = object : Parcelable.Creator<ShowData> {
      override fun createFromParcel(source: Parcel): ShowData = ShowData(source)

      override fun newArray(size: Int): Array<ShowData?> = arrayOfNulls(size)
    }
  }

}
