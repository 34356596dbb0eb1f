/*
 * Lists the photo-upload button states, each with an optional icon, a label and whether the button
 * accepts taps. PLAY, TIMES_UP and UPLOADING have no icon.
 */
package com.daldevo.cameraroll

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class PhotoUploadState(
    @DrawableRes val iconResId: Int?,
    @StringRes val textResId: Int,
    val isClickable: Boolean
) {
    PLAY(null, R.string.Play, true),
    REJECTED(R.drawable.ic_close_with_background_red, R.string.Try_another_photo, true),
    SUBMITTED(R.drawable.ic_check_with_background_lime, R.string.Submitted, false),
    TIMES_UP(null, R.string.Time_s_up, false),
    TRY_AGAIN(R.drawable.ic_close_with_background_red, R.string.Try_Again, true),
    UPLOADING(null, R.string.Uploading, false),
}
