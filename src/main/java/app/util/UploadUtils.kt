/*
 * Extension helpers that wrap a file as a multipart form part, resolve colors from resources
 * without a theme, and prepare an ExoPlayer to play a local file.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import androidx.core.content.res.ResourcesCompat
import android.net.Uri
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The part is always labelled image/jpeg, and name and filename both default to "file".
 */
fun File.createSingleMultipartData(name: String = "file", filename: String = "file"): MultipartBody.Part =
    MultipartBody.Part
        .createFormData(
            name, // field name, variable name in the form
            filename, // file name sent with the part
            RequestBody.create(MediaType.parse("image/jpeg"), this))

fun Context.getColorCompat(colorRes: Int): Int {
    // A null theme resolves the color without theme attributes.
    return ResourcesCompat.getColor(resources, colorRes, /*theme*/ null)
}

fun Context.getSimpleColorStateList(colorRes: Int): ColorStateList {
    return ColorStateList.valueOf(getColorCompat(colorRes))
}

fun SimpleExoPlayer.playFile(file: File) {
    val dataSource = FileDataSource()
    // The data source is opened once just to read back its resolved uri and is then closed; the
    // factory below hands this same instance to the player, which opens it again.
    dataSource.open(
        DataSpec(Uri.fromFile(file))
    )
    val uri = dataSource.uri!!
    dataSource.close()
    val audioSource =
        ProgressiveMediaSource
            .Factory(object : DataSource.Factory {
                override fun createDataSource() = dataSource
            })
            .createMediaSource(uri)
    // This only prepares the player; whether playback starts depends on its play-when-ready
    // setting.
    prepare(audioSource)
}
