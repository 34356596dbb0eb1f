/*
 * Deletes old watchdog log files and the app's Northwind folder on an RxJava io thread. Log files
 * are picked by LogFileFilter and sorted newest first by LastModifiedComparator before pruning.
 */
package app.startup

import java.io.File
import java.util.Comparator
import javax.inject.Inject
import javax.inject.Named

class WatchdogLogCleaner @Inject constructor(
    @Named("externalFilesDir") private val externalFilesDir: File?,
    @Named("watchdogLogs") private val watchdogDir: File
) {

    fun cleanOldLogs() {
        // scheduleDirect returns at once, and the deletion finishes later off the caller's thread.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(Runnable {
            // 🔹 Watchdog logs: keep only the 10 newest
            watchdogDir
                .walk()
                .filter(LogFileFilter)
                .sortedWith(LastModifiedComparator())
                .forEachIndexed { index, file ->
                    if (index >= 10) {
                        // With 13 logs, indexes 10 to 12, the three oldest, are deleted.
                        // runCatching swallows any exception from a delete, so one failure does
                        // not stop the rest.
                        runCatching { file.delete() }
                    }
                }

            // 🔹 App folder in the external files dir
            val appDir = File(externalFilesDir, "Northwind")
            // When the folder is absent, nothing is deleted.
            if (appDir.exists()) {
                appDir.deleteRecursively()
            }
        })
    }

    /**
     * Matches regular files whose name contains "log." anywhere, not only as a prefix.
     */
    private object LogFileFilter : (File) -> Boolean {
        override fun invoke(file: File) =
            file.isFile && file.name.contains("log.")
    }

    private class LastModifiedComparator : Comparator<File> {
        /**
         * Swapping o2 and o1 sorts by newest modification time first.
         */
        override fun compare(o1: File, o2: File): Int =
            compareValues(o2.lastModified(), o1.lastModified())
    }
}
