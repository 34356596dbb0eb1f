/*
 * Schedules MultimediaCleanupWorker to run about once a day under one unique work name.
 */
package app.startup

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.daldevo.multimedia.MultimediaCleanupWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MultimediaCleanupScheduler @Inject constructor(private val workManager: WorkManager) {

    fun schedule() {
        // Runs are held back while the battery is low.
        val constraints = Constraints.Builder().setRequiresBatteryNotLow(true).build()

        val workRequest = PeriodicWorkRequest.Builder(
            MultimediaCleanupWorker::class.java,
            1,
            TimeUnit.DAYS
        ).setConstraints(constraints)
            .build()

        // KEEP leaves any existing work of this name in place, so calling schedule on every start
        // does not reset its period.
        workManager.enqueueUniquePeriodicWork(
            "multimedia_cleanup_worker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )

    }
}
