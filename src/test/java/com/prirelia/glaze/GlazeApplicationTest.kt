/*
 * Checks that the application's WorkManager configuration carries a worker factory able to build
 * PaintingSyncWorker, and that the worker runs to success. The test WorkManager is initialised
 * with a synchronous executor and that factory. The work is then enqueued, and its state is polled
 * until finished.
 */
package com.prirelia.glaze

import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.prirelia.data.sync.PaintingSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlazeApplicationTest {
    @Test
    fun startedAppBuildsTheSyncWorkerThroughItsInjectedFactory() {
        val app = RuntimeEnvironment.getApplication() as GlazeApplication
        val factory = app.workManagerConfiguration.workerFactory
        // Replaces WorkManager with its testing variant; the synchronous executor runs
        // WorkManager's internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build(),
        )
        val work = OneTimeWorkRequest.from(PaintingSyncWorker::class.java)
        WorkManager.getInstance(app).enqueue(work).result.get()

        var info = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!
        // Up to 201 polls, 20 ms apart, about four seconds; once the state is finished the
        // remaining iterations do nothing.
        for (i in 0..200) if (!info.state.isFinished) {
            Thread.sleep(20)
            // Drains the main looper between polls so anything posted there can run.
            shadowOf(Looper.getMainLooper()).idle()
            info = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
    }
}
