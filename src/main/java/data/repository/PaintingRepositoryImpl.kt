/*
 * Keeps a local painting cache in step with a remote painting service and exposes that cache as
 * flows. syncPaintings fetches the remote list and merges it into the cache through
 * saveRemotePaintings, or clears the cache when storage is unavailable or the fetch fails, then
 * queues hourly periodic sync work. Delete and rename call the remote service before touching the
 * cache, except renames of unsynced paintings, which stay local. The internal fields are read by
 * the save coroutine classes in the same package.
 */
package data.repository

import app.result.Result
import app.io.FileNameFormatter
import app.io.PaintingFileStore
import app.identity.PaintingServiceImpl
import app.model.Painting
import app.model.PaintingIdChange
import app.model.copy
import app.painting.cache.PaintingSession
import app.progress.ProgressStepper
import app.sync.SyncController
import domain.ItemRepository
import domain.PaintingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import com.prirelia.data.sync.PaintingSyncWorker

class PaintingRepositoryImpl(
    internal val paintingCacheService: ItemRepository,
    val remoteSource: PaintingServiceImpl,
    internal val progressStepper: ProgressStepper,
    val directoryManager: PaintingFileStore,
    internal val paintingSyncController: SyncController,
    val fileNameFactory: FileNameFormatter,
    private val layerStore: PaintingSession,
    dispatcher: CoroutineDispatcher
) : PaintingRepository {

    @JvmField val scope = CoroutineScope(dispatcher)

    /**
     * Merges a remote list into the cache: synced local paintings missing remotely are dropped
     * along with their directories, remote-only paintings are added, and matched paintings take
     * the remote name and dates when the remote timestamp is newer. Ids are compared ignoring case
     * throughout.
     */
    private suspend fun saveRemotePaintings(remotePaintings: List<Painting>) {
        val localPaintings = paintingCacheService.loadAll()

        val paintingsDeleted =
            localPaintings.filter {
                // Only paintings whose unsynced is exactly false count as deleted; true or null
                // keeps them in the cache even when the remote list lacks them.
                it.unsynced == false && remotePaintings.none { remote -> remote.id.equals(it.id, ignoreCase = true) }
            }
        if (paintingsDeleted.isNotEmpty()) {
            paintingsDeleted.forEach {
                directoryManager.createDirectory(it.id)
                directoryManager.deleteDirectory(fileNameFactory.format(it.id))
            }
        }
        val unchangedPaintings =
            localPaintings.filter { p -> paintingsDeleted.none { it.id.equals(p.id, ignoreCase = true) } }
        // Remote paintings with no local id match are added whole, with every field taken from the
        // remote copy.
        val newPaintings =
            remotePaintings.filter { r -> localPaintings.none { it.id.equals(r.id, ignoreCase = true) } }
        val otherPaintings =
            unchangedPaintings.map { p ->
                val newerVersion = remotePaintings.find { r ->
                    r.id.equals(p.id, ignoreCase = true) && r.lastModifiedDateTime > p.lastModifiedDateTime
                }
                newerVersion?.let {
                    p.copy(
                        name = it.name,
                        thumbnailData = it.thumbnailData.copy(lastModifiedDateTime = it.lastModifiedDateTime),
                        imageData = it.imageData.copy(lastModifiedDateTime = it.lastModifiedDateTime),
                        lastModifiedDateTime = it.lastModifiedDateTime
                    )
                } ?: p
            }

        // Deleted paintings are absent here, so saveAll receives only new and kept entries.
        val updatedPaintings = newPaintings + otherPaintings
        paintingCacheService.saveAll(updatedPaintings)
    }

    override suspend fun syncPaintings() {
        // Without available storage the cache is emptied and no remote call is made.
        if (!directoryManager.isAvailable()) {
            paintingCacheService.clear()
        } else {
            val response = remoteSource.getPaintings()
            // Response types other than success or failure leave the cache untouched.
            if (response is Result.ImageResponseSuccess) {
                saveRemotePaintings(response.data)
            }
            if (response is Result.Failure) {
                paintingCacheService.clear()
            }
        }
        // Periodic sync request with the controller's constraints
        val builder = PeriodicWorkRequest.Builder(PaintingSyncWorker::class.java, 1, TimeUnit.HOURS)
        // The request is queued on every path, even after the cache was cleared; one already
        // queued is kept, so its period is not restarted.
        builder.setConstraints(paintingSyncController.constraints)
        val request = builder.build()
        paintingSyncController.workManager.enqueueUniquePeriodicWork(SyncController.PERIODIC_SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * Both flows come straight from the cache, so they reflect whatever sync, delete and rename
     * write there.
     */
    override val paintingsFlow: Flow<List<Painting>> = paintingCacheService.observeAll()

    override val currentPaintingFlow: Flow<PaintingIdChange> = paintingCacheService.observeChanges()

    /**
     * Any non-success response, failure included, yields null.
     */
    override suspend fun getRemotePainting(id: String): Painting? {
        val response = remoteSource.getPainting(id)
        return if (response is Result.ImageResponseSuccess) {
            response.data
        } else {
            null
        }
    }

    /**
     * A full sync runs only after a successful remote delete; the cache entry is removed whatever
     * the response.
     */
    override suspend fun deletePainting(id: String) {
        val response = remoteSource.deletePainting(id)
        if (response is Result.ImageResponseSuccess) {
            syncPaintings()
        }
        paintingCacheService.remove(id)
    }

    override suspend fun renamePainting(oldId: String, newId: String) {
        // Takes one snapshot of the cached list rather than observing it.
        val paintings = paintingsFlow.first()
        val painting = paintings.find { it.id == oldId }
        // Unsynced paintings are renamed only in the cache, with no remote call; a painting not
        // found in the snapshot takes the remote path.
        if (painting?.unsynced == true) {
            paintingCacheService.rename(oldId, newId)
            return
        }

        val response = remoteSource.renamePainting(oldId, newId)
        // On a failed remote rename the cache keeps the old id.
        if (response is Result.ImageResponseSuccess) {
            paintingCacheService.rename(oldId, newId)
        }
    }
}
