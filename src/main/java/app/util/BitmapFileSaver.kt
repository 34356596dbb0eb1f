/*
 * Compresses a bitmap into a file and returns the path. A bitmap taller than targetHeight is first
 * shrunk to that height, keeping its aspect ratio.
 */
package app.util

import android.graphics.Bitmap
import java.io.FileOutputStream

fun Bitmap.saveToFile(
    filePath: String,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    filter: Boolean = true,
    quality: Int = 80,
    targetHeight: Int = 720
): String {
    // For example, 1440x1080 with a target of 720 gives a scale of 1.5 and a width of 960. A scale
    // of 1 or less keeps the bitmap as it is.
    val scale = height.toFloat() / targetHeight
    val width: Int = (this.width / scale).toInt()
    val out: Bitmap = if (scale > 1) {
        Bitmap.createScaledBitmap(this, width, targetHeight, filter)
    } else {
        this
    }
    val fos = FileOutputStream(filePath)
    fos.use { out.compress(compressFormat, quality, fos) }
    return filePath
}
