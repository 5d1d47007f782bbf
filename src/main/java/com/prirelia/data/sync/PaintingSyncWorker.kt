/*
 * Runs the painting upload as a WorkManager background job, logging a trace before the upload, and
 * returns success if the upload use case finishes or failure if it throws any exception.
 */
package com.prirelia.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import logging.Logger
import app.painting.cache.UploadPaintingsUseCase

class PaintingSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val uploadPaintingsUseCase: UploadPaintingsUseCase
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            Logger.trace()
            uploadPaintingsUseCase()
            Result.success()
        } catch (ex: Exception) {
            Logger.error(ex)
            // Returning failure rather than retry means WorkManager marks this run as failed and
            // does not reschedule it.
            Result.failure()
        }
    }
}
