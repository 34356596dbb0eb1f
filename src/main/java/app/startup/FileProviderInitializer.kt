/*
 * Registers RxPaparazzo with a FileProvider authority built from the package name; for package
 * com.example this is com.example.fileprovider, under the Northwind/image/ path.
 */
package app.startup

import android.app.Application
import javax.inject.Inject

class FileProviderInitializer @Inject constructor(private val application: Application) {

    fun initImageCache() {
        com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo.register(application)
            .withFileProviderAuthority("${application.packageName}.fileprovider")
            .withFileProviderPath("Northwind/image/")
    }
}
