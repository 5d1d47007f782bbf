package usecase

import app.identity.PaintingServiceImpl
import app.naming.FileNameFormatter
import app.progress.ProgressReporter
import app.progress.ProgressStepper
import app.result.Result
import domain.repository.PaintingRepository

/**
 * Handles downloading individual layers from remote storage to local directory.
 */
class PaintingLayerDownloader(
    val fileStorage: ProgressReporter,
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
     * Any result other than ImageResponseSuccess is dropped without error, so callers cannot tell
     * a skipped layer from a saved one.
     */
    suspend fun downloadLayer(paintingId: String, index: Int) {
        // Throws ClassCastException if remoteSource is any other type.
        val service = remoteClient.remoteSource as PaintingServiceImpl
        val imageResult = service.getPaintingLayer(paintingId, index)

        if (imageResult is Result.ImageResponseSuccess) {
            val stream = imageResult.stream
            val fileName = fileNameFormatter.format(index.toString())
            fileStorage.saveLayer(stream, paintingId, fileName)
        }
    }

}
