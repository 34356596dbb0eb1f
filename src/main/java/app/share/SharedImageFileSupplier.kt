/*
 * Gives the shared_image.jpg file inside the folder from SharedImagePathSupplier, deleting
 * whatever is at that path on each read so the caller writes a fresh file. Returns null when the
 * folder is unavailable.
 */
package app.share

import java.io.File
import javax.inject.Inject

class SharedImageFileSupplier @Inject constructor(private val sharedImagePathSupplier: SharedImagePathSupplier) {
    val sharedImageFile: File?
        get() {
            val sharedImageDir = sharedImagePathSupplier.sharedImageDir

            return if (null != sharedImageDir) {
                imageFileIn(sharedImageDir).deleteRecursively()
                imageFileIn(sharedImageDir)
            } else {
                null
            }
        }

    private fun imageFileIn(sharedImageDir: File) = File(sharedImageDir, "shared_image.jpg")
}
