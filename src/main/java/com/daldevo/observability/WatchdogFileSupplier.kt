package com.daldevo.observability

import com.daldevo.util.FileUtils
import java.io.File

/**
 * The watchdog log file to append to in watchdogDir: the newest one, or a new "log.<millis>.txt"
 * once it passes 5,000 bytes. Null when the directory is missing or a full file cannot be retired.
 */
class WatchdogFileSupplier(private val watchdogDir: File) {
    fun get(): File? {
        if (!watchdogDir.exists() && !watchdogDir.mkdirs()) return null
        val file = FileUtils.mostRecentlyModifiedFileIn(watchdogDir) ?: return newFile()
        val retired = newFile()
        return when {
            file.length() <= 5_000 -> file
            file.renameTo(retired) || file.delete() -> generateSequence { newFile() }.first { it != retired }
            else -> null
        }
    }

    private fun newFile() = File(watchdogDir, "log." + System.currentTimeMillis() + ".txt")
}
