/*
 * Deletes stale media files in the background. It walks the media directory tree and removes each
 * regular file named with the media- prefix that was last modified over seven days ago. It reports
 * success even when deletions fail.
 */
package com.daldevo.multimedia

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.di.appInjector
import io.reactivex.Single
import org.joda.time.LocalDateTime
import java.io.File

class MultimediaCleanupWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    private val mediaDir by lazy { appInjector().mediaDirectory() }

    override fun createWork(): Single<Result> = Single.create { emitter ->

        val deleteThresholdDate = LocalDateTime().minusDays(7)

        mediaDir.walkTopDown()
            .filter { it.isFile && isMediaFileStale(it, deleteThresholdDate) }
            // Files that cannot be deleted are skipped
            .forEach { fileToRemove -> runCatching { fileToRemove.delete() } }

        emitter.onSuccess(Result.success())
    }

    /**
     * A media- file modified eight days ago is stale; one modified six days ago is kept.
     */
    private fun isMediaFileStale(file: File, thresholdDate: LocalDateTime): Boolean =
        file.name.startsWith("media-") && LocalDateTime(file.lastModified()).isBefore(thresholdDate)
}
