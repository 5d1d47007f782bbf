package usecase

import app.identity.PaintingServiceImpl
import app.io.FileNameFormatter
import app.io.PaintingFileStore
import app.progress.ProgressStepper
import app.result.Result
import data.repository.PaintingRepositoryImpl
import domain.PaintingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.supervisorScope

/**
 * Handles downloading individual layers from remote storage to local directory.
 */
class PaintingLayerDownloader(
    val fileStorage: PaintingFileStore,
    private val remoteClient: PaintingRepository,
    val progressStepper: ProgressStepper,
    val layerRepository: PaintingRepository,
    private val fileNameFormatter: FileNameFormatter,
) {

    /**
     * Fetched means every layer was downloaded and cached. Missing means storage was unavailable
     * or a download or caching step threw.
     */
    sealed interface LayerFetchResult {
        data object Fetched : LayerFetchResult
        data object Missing : LayerFetchResult
    }

    /**
     * Any result other than ImageResponseSuccess throws, so callers can tell a skipped layer
     * from a saved one.
     */
    suspend fun downloadLayer(paintingId: String, index: Int) {
        // Throws ClassCastException if remoteClient is any other implementation.
        val service = (remoteClient as PaintingRepositoryImpl).remoteSource
        val imageResult = service.getPaintingLayer(paintingId, index)

        if (imageResult is Result.ImageResponseSuccess) {
            val stream = imageResult.data
            val fileName = fileNameFormatter.format(index.toString())
            fileStorage.saveFile(stream, paintingId, fileName)
        } else {
            throw IllegalStateException("Layer $index of $paintingId was not downloaded")
        }
    }

    /**
     * Downloads layers 1 to 15 into the painting's folder and marks the cached painting synced.
     */
    suspend fun downloadLayers(directoryName: String): LayerFetchResult {
        return supervisorScope {
            val storageAvailable = fileStorage.isAvailable()
            // Without storage nothing is fetched and opening is cancelled.
            if (!storageAvailable) return@supervisorScope LayerFetchResult.Missing

            // All 15 layers download in parallel on IO. Each one advances progress once its
            // layer is saved.
            val jobs = (1..15).map {
                async(Dispatchers.IO) {
                    downloadLayer(directoryName, it)
                    progressStepper.advanceTo(15)
                }
            }

            // Caching runs only after every download finishes. Any exception deletes the whole
            // painting directory, so no partial set of layers stays behind.
            return@supervisorScope try {
                jobs.awaitAll()
                (layerRepository as PaintingRepositoryImpl).paintingCacheService.setPaintingAsSynced(directoryName)

                LayerFetchResult.Fetched
            } catch (_: Exception) {
                jobs.forEach { it.cancel() }
                jobs.joinAll()
                fileStorage.directory(directoryName).deleteRecursively()
                LayerFetchResult.Missing
            }
        }
    }
}
