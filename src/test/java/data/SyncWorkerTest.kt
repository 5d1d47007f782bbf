/*
 * Follows a locally saved painting through the upload path. Saving queues unique work, and the
 * WorkManager test driver then releases the work's constraints. PaintingSyncWorker, built by
 * TestApp's worker factory, runs UploadPaintingsUseCase against the backend. The second test calls
 * the upload use case directly for a painting the server does not know, and checks that its sync
 * date stays unchanged.
 */
package data

import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import app.model.CanvasSize
import app.model.ImageData
import app.model.Painting
import app.sync.SyncController
import com.prirelia.domain.models.CanvasType
import data.repository.SavePaintingCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn.Companion.png
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    @Test
    fun unsyncedPaintingsUploadedByTheWorkerThroughWorkManager() = runBlocking {
        app.loggedIn()
        (1..15).forEach { app.fileStore.saveFile(png(it).inputStream(), "local-1", "$it") }
        app.fileStore.saveFile(png(0).inputStream(), "thumbnails", "local-1")
        val painting = Painting(CanvasType.CANVAS, "local-1", "Mine", ImageData("", Date()), ImageData("", Date()), CanvasSize(20, 30), Date(), null)
        SavePaintingCoroutine(app.paintingRepository, painting)()

        // Saving must have queued exactly one work item under SyncController.SYNC_WORK.
        val work = app.workManager.getWorkInfosForUniqueWork(SyncController.SYNC_WORK).get().single()
        // The work waits on its constraints; marking them met lets the synchronous executor run
        // it.
        WorkManagerTestInitHelper.getTestDriver(app.context)!!.setAllConstraintsMet(work.id)
        // Polls every 50 ms until the work reaches a finished state, and fails with a timeout
        // after 20 seconds.
        val state = withTimeout(20_000) {
            var info = app.workManager.getWorkInfoById(work.id).get()
            while (!info.state.isFinished) info = app.workManager.getWorkInfoById(work.id).get().also { delay(50) }
            info.state
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val remote = app.backend.paintings.values.single()
        assertEquals(listOf("Mine", 20, 30), listOf(remote.name, remote.width, remote.height))
        (1..15).forEach { assertArrayEquals(png(it), remote.files["$it"]) }
        assertArrayEquals(png(0), remote.files["thumbnail"])
        val cached = app.paintingCache.loadAll().single()
        assertEquals(remote.id, cached.id)
        assertFalse(cached.unsynced)
        // After upload, the files move from the local id to the server's id: layer 15 exists under
        // the new id and the local-1 directory is gone.
        assertEquals(listOf(true, false), listOf(app.fileStore.exists(remote.id, "15"), app.fileStore.directory("local-1").exists()))
    }

    @Test
    fun aPaintingStaysUnsyncedWhenItsLayersAreRefused() = runBlocking {
        app.loggedIn()
        (1..15).forEach { app.fileStore.saveFile(png(it).inputStream(), "gone", "$it") }
        // Date(0) as a last-synced date that must survive, because the backend has no painting
        // with this id and refuses its layers.
        val synced = Date(0)
        app.paintingCache.insert(Painting(CanvasType.CANVAS, "gone", "Gone", ImageData("", Date()), ImageData("", Date()), CanvasSize(20, 30), Date(), synced))
        app.uploadPaintings()
        assertEquals(synced, app.paintingCache.loadAll().single().lastSyncedDateTime)
    }
}
