/*
 * Schedules a one-off painting sync through WorkManager under the unique name painting-sync.
 */
package app.sync

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.prirelia.data.sync.PaintingSyncWorker

/**
 * Runs PaintingSyncWorker when a network is connected; a new request replaces one still waiting.
 */
class SyncController(val workManager: WorkManager) {
    /**
     * Built once and shared by every request this controller makes.
     */
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun scheduleSync() {
        val request = OneTimeWorkRequest.Builder(PaintingSyncWorker::class.java).setConstraints(constraints).build()
        // REPLACE cancels any pending or running work under SYNC_WORK and queues this request
        // instead, so at most one sync is queued.
        workManager.enqueueUniqueWork(SYNC_WORK, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        const val SYNC_WORK = "painting-sync"
        const val PERIODIC_SYNC_WORK = "painting-periodic-sync"
    }
}
