/*
 * Creates a painting from a sketch through the remote source and saves the returned painting's
 * thumbnail under "thumbnails" when that download succeeds. It then downloads the layers and maps
 * the outcome to a Result. Only a failed creation or missing layers give Empty; a failed thumbnail
 * download is passed over.
 */
package auth.session

import app.io.FileNameFormatter
import app.io.PaintingFileStore
import app.result.Result.ImageResponseSuccess
import data.repository.PaintingRepositoryImpl
import domain.PaintingRepository
import usecase.PaintingLayerDownloader
import usecase.PaintingLayerDownloader.LayerFetchResult

class CreatePaintingFromSketchUseCase(
    private val storage: PaintingFileStore,
    private val repository: PaintingRepository,
    private val client: PaintingRepository,
    private val layerRepository: PaintingLayerDownloader,
    private val nameFormatter: FileNameFormatter
) {
    /**
     * creates painting from sketch, saves its thumbnail into the "thumbnails" files
     * and fetches the layers of the painting.
     */
    suspend fun createPainting(sketchId: String): Result {
        // Both client and repository must really be PaintingRepositoryImpl; otherwise the cast
        // throws ClassCastException instead of returning Empty.
        val createPainting = (client as PaintingRepositoryImpl)
            .remoteSource
            .createPaintingFromSketch(sketchId)

        if (createPainting !is ImageResponseSuccess) {
            return Result.Empty
        }

        val painting = createPainting.data
        // downloads thumbnail
        val thumbnail = (repository as PaintingRepositoryImpl)
            .remoteSource
            .getPaintingImage(painting.sketchId)
        // A failed thumbnail download is ignored, so the layer fetch still runs and alone decides
        // the result.
        if (thumbnail is ImageResponseSuccess) {
            storage.saveFile(thumbnail.data, "thumbnails", nameFormatter.format(painting.sketchId))
        }

        // fetches the layers of the painting
        return paintingLayers(painting.sketchId)
    }

    suspend fun paintingLayers(paintingId: String): Result {
        // The when has no else branch, so Missing and Fetched are the only outcomes; for example,
        // Fetched for id "p1" gives Success("p1").
        return when (layerRepository.downloadLayers(paintingId)) {
            LayerFetchResult.Missing -> Result.Empty
            LayerFetchResult.Fetched -> Result.Success(paintingId)
        }
    }

    /**
     * Success carries the id passed to paintingLayers, which createPainting sets to the painting's
     * sketchId.
     */
    sealed interface Result {
        object Empty : Result
        data class Success(val paintingId: String) : Result
    }
}
