package app.util

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.source.s_2
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.i_2
import com.google.android.exoplayer2.upstream.k_2
import g0.f_2
import android.net.Uri
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The part is always sent as image/jpeg, whatever the file actually holds.
 */
fun File.createSingleMultipartData(name: String = "file", filename: String = "file"): MultipartBody.Part =
    MultipartBody.Part
        .createFormData(
            name, // field name, variable name in the form
            filename, // file name sent with the part
            RequestBody.create(MediaType.parse("image/jpeg"), this))

fun Context.getColorCompat(colorRes: Int): Int {
    return f_2.a(resources, colorRes, /*theme*/ null)
}

fun Context.getSimpleColorStateList(colorRes: Int): ColorStateList {
    return ColorStateList.valueOf(getColorCompat(colorRes))
}

fun a0_2.playFile(file: File) {
    val dataSource = FileDataSource()
    dataSource.c(
        k_2(Uri.fromFile(file))
    )
    val audioSource =
        s_2
            .b(object : i_2.a {
                // The factory returns this same dataSource instance on every call.
                override fun a() = dataSource
            })
            .a(dataSource.uri)
    r(audioSource)
}
