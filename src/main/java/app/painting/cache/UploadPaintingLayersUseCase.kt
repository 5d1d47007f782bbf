/*
 * Uploads a painting's fifteen layer files and its thumbnail for one id, then marks the painting
 * synced in the cache. The layer uploads run concurrently on the IO dispatcher, while the
 * thumbnail upload runs on the calling coroutine.
 */
package app.painting.cache

import app.identity.PaintingServiceImpl
import app.io.PaintingFileStore
import app.result.Result
import domain.ItemRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import app.io.FileNameFormatter

class UploadPaintingLayersUseCase(
    private val fileStore: PaintingFileStore,
    private val paintingRemote: PaintingServiceImpl,
    private val paintingCacheService: ItemRepository,
    private val fileNames: FileNameFormatter,
) {
    suspend operator fun invoke(id: String) {
        // With supervisorScope, one failing layer upload does not cancel the other uploads.
        supervisorScope {
            // layers 1 to 15 are uploaded in parallel
            val layerUploads = ArrayList<Deferred<Any?>>()
            // 1 until 16 covers layers 1 through 15, and each layer's number is also its remote
            // layer name.
            for (layer in 1 until 16) {
                layerUploads.add(async(Dispatchers.IO) {
                    val layerName = layer.toString()
                    val layerFile = fileStore.file(id, fileNames.format(layer.toString()))
                    paintingRemote.savePaintingLayer(id, layerName, layerFile)
                })
            }

            // The thumbnail is read from the shared "thumbnails" directory by the painting id,
            // where the create use case put it.
            val thumbnail = fileStore.file("thumbnails", fileNames.format(id))
            paintingRemote.savePaintingLayer(id, "thumbnail", thumbnail)

            // The painting is marked uploaded only if every layer upload succeeds; the uploads
            // report failures as results, and anything thrown is logged.
            try {
                // Only the fifteen layer results decide the sync flag. If any upload throws,
                // awaitAll rethrows that exception and the catch below logs it.
                if (layerUploads.awaitAll().all { it is Result.ImageResponseSuccess<*> })
                    paintingCacheService.setPaintingAsSynced(id)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
