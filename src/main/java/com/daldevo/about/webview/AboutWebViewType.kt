/*
 * A closed set of about pages, each a singleton holding a string resource for its title and the
 * address to load. When parceled, each object writes a single marker integer. Its creator reads
 * that integer back and returns the same object for a nonzero value and null for zero. This lets a
 * page pass through an intent without storing its fields.
 */
package com.daldevo.about.webview

import android.os.Parcel
import android.os.Parcelable
import com.daldevo.hq.R

sealed class AboutWebViewType(
    val titleResId: Int,
    val url: String
) : Parcelable {
    object Privacy : AboutWebViewType(R.string.Privacy, "https://quizapp.example/legal/v2/privacy") {
        @JvmField
        val CREATOR: Parcelable.Creator<Privacy> = object : Parcelable.Creator<Privacy> {
            // Reads the marker written by writeToParcel, which is always 1, so a parcel it
            // produced yields this object.
            override fun createFromParcel(source: Parcel): Privacy? =
                if (source.readInt() == 0) null else Privacy
            override fun newArray(size: Int): Array<Privacy?> = arrayOfNulls(size)
        }

        /**
         * Only the marker is written, because the title and address come from the object itself
         * when it is read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object Rules : AboutWebViewType(R.string.Rules, "https://quizapp.example/legal/v2/rules") {
        @JvmField
        val CREATOR: Parcelable.Creator<Rules> = object : Parcelable.Creator<Rules> {
            override fun createFromParcel(source: Parcel): Rules? =
                if (source.readInt() == 0) null else Rules
            override fun newArray(size: Int): Array<Rules?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object TermsOfUse :
        AboutWebViewType(R.string.Terms_of_Use, "https://quizapp.example/legal/v2/tou") {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsOfUse> = object : Parcelable.Creator<TermsOfUse> {
            override fun createFromParcel(source: Parcel): TermsOfUse? =
                if (source.readInt() == 0) null else TermsOfUse
            override fun newArray(size: Int): Array<TermsOfUse?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }
}
