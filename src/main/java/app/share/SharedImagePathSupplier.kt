/*
 * Returns the shared_image folder under the injected cache directory, creating it on each read, or
 * null when it is absent and cannot be created.
 */
package app.share

import java.io.File
import javax.inject.Inject

class SharedImagePathSupplier @Inject constructor(private val internalCacheDir: File) {

    val sharedImageDir: File?
        get() {
            val sharedImagePath = File(internalCacheDir, "shared_image")

            return if (!sharedImagePath.exists() && !sharedImagePath.mkdirs()) {
                null
            } else sharedImagePath
        }
}
