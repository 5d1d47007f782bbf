/*
 * Finds a painting's image for sharing, preferring the kept thumbnail and otherwise downloading
 * it. LayerFlowProducer wraps that lookup as a flow body that always emits Cancelled first.
 */
package usecase

import app.result.Result
import data.repository.PaintingRepositoryImpl
import di2.ServiceLocator
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import usecase.SharePaintingUseCase.LayerResult

/** A painting's image as a file to share. */
class SharePaintingUseCase(private val locator: ServiceLocator) {
    sealed interface LayerResult {
        object Cancelled : LayerResult
        class LayerResultSuccess(val file: File) : LayerResult
    }

    /** The kept thumbnail, else the image fetched into "shared"; null when the fetch fails. */
    suspend fun imageFile(paintingId: String): File? {
        val name = locator.preferences.format(paintingId)
        val store = locator.storage
        // A kept thumbnail returns at once, with no network call and no copy.
        if (store.exists("thumbnails", name)) return store.file("thumbnails", name)
        // The cast assumes the locator's repository is a PaintingRepositoryImpl; any other type
        // throws ClassCastException.
        val image = (locator.networkClient.repository as PaintingRepositoryImpl).remoteSource.getPaintingImage(paintingId)
        // Any result besides ImageResponseSuccess gives null; a download is saved under "shared"
        // with the same name the thumbnail would have.
        return if (image is Result.ImageResponseSuccess) store.saveFile(image.data, "shared", name) else null
    }
}

/** Emits Cancelled while the file is made ready, then the file; a failed fetch ends after Cancelled. */
class LayerFlowProducer(private val useCase: SharePaintingUseCase, private val paintingId: String) :
    suspend (FlowCollector<LayerResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LayerResult>) {
        collector.emit(LayerResult.Cancelled)
        useCase.imageFile(paintingId)?.let { collector.emit(LayerResult.LayerResultSuccess(it)) }
    }
}
