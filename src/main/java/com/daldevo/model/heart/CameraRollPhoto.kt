/*
 * Wraps a photo Uri; toString prints it under a prefixed name.
 */
package com.daldevo.model.heart

import android.net.Uri

data class CameraRollPhoto(val uri: Uri) {
    override fun toString(): String = "HQXCameraRollPhoto(uri=$uri)"
}
