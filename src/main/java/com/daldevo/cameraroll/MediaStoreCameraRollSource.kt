/*
 * Reads the device's external image store into a list of content URIs, with the most recently
 * modified first.
 */
package com.daldevo.cameraroll

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.daldevo.model.heart.CameraRollPhoto
import javax.inject.Inject
import base.BaseActivity

class MediaStoreCameraRollSource @Inject constructor(
    private val activity: BaseActivity
) : HqxCameraRollSource {

    override fun get(): List<CameraRollPhoto> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED
        )

        // A null cursor yields an empty list, and use closes the cursor after reading.
        return activity.contentResolver
            .query(
                contentUri,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )?.use {
                // Each step yields the same cursor, moved to the next row. The sequence is lazy,
                // so every row is mapped before the cursor moves on.
                generateSequence { if (it.moveToNext()) it else null }
                    .map(::toDataModel)
                    .filterNotNull()
                    .toList()
            } ?: emptyList()
    }

    private fun toDataModel(cursor: Cursor): CameraRollPhoto? {
        // Column 0 is _ID, following the projection order; rows with a null ID map to null and are
        // dropped.
        return cursor.getString(0)?.let {
            val contentUri = ContentUris.withAppendedId(
                contentUri,
                it.toLong()
            )
            CameraRollPhoto(contentUri)
        }
    }

    companion object {
        private val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}
