/*
 * Gathers every regular file in the watchdog log directory and concatenates them, oldest first,
 * into one log.txt under Intermedia/logs on external storage. It returns null when the source
 * directory is unavailable, the target directory can't be created, or listing fails. If writing
 * fails, it returns one of the source files instead.
 */
package com.daldevo.util.reporting

import android.os.Environment

import com.daldevo.util.CollectionUtils
import com.daldevo.util.FileUtils
import com.daldevo.util.NullableUtils
import com.daldevo.util.logging.WatchdogPathSupplier

import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.IOException

class WatchdogOutputFileSupplier(private val watchdogPathSupplier: WatchdogPathSupplier) {
    fun get(): File? {
        val innerFilesDir = watchdogPathSupplier.get()

        if (NullableUtils.isNull(innerFilesDir)) {
            return null
        }

        val outerFilesDir = File(Environment.getExternalStorageDirectory(), "Intermedia" + File.separator + "logs")

        if (!outerFilesDir.exists() && !outerFilesDir.mkdirs()) {
            return null
        }

        // listFiles returns null when the path is not a readable directory. An empty directory
        // still produces an empty log.txt.
        val logFiles: MutableList<File>? = innerFilesDir!!
            .listFiles(FileFilter { file -> file.isFile })
            ?.toMutableList()

        if (NullableUtils.isNull(logFiles)) {
            return null
        }

        // Oldest first, so the logs are appended in chronological order
        logFiles!!.sortWith(Comparator { file1, file2 ->
            file1.lastModified().compareTo(file2.lastModified())
        })

        val zippedLog = File(outerFilesDir.toString() + File.separator + "log.txt")

        try {
            // FileOutputStream truncates any existing log.txt, so each call rebuilds it from
            // scratch.
            FileOutputStream(zippedLog).use { fos ->
                logFiles.forEach { logFile -> FileUtils.copy(logFile, fos) }
            }
        } catch (ignored: IOException) {
            // On a write error the partly written log.txt is abandoned, and a single source log is
            // returned in its place.
            return CollectionUtils.last(logFiles)
        }

        return zippedLog
    }

}
