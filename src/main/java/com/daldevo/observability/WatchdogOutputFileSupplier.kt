package com.daldevo.observability

import com.daldevo.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Joins the watchdog logs of internalWatchdogDir, oldest first, into externalFilesDir/log.txt for
 * sharing with support. Null when a directory is unavailable.
 */
class WatchdogOutputFileSupplier(private val externalFilesDir: File, private val internalWatchdogDir: File) {
    fun get(): File? {
        val logFiles = internalWatchdogDir.listFiles { file -> file.isFile }?.sortedBy { it.lastModified() } ?: return null
        if (!externalFilesDir.exists() && !externalFilesDir.mkdirs()) return null
        val joined = File(externalFilesDir, "log.txt")
        try {
            FileOutputStream(joined).use { fos -> logFiles.forEach { FileUtils.copy(it, fos) } }
        } catch (ignored: IOException) {
            return logFiles.lastOrNull()
        }
        return joined
    }
}
