package usecase

import data.repository.PaintingRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreparePaintingToOpenBlock(private val useCase: PreparePaintingToOpenUseCase, private val directoryName: String,) {

    suspend operator fun invoke(): PreparePaintingToOpenUseCase.PrepareResult {
        // A usable local copy opens without any download.
        if (useCase.resolveOpenConflict(directoryName)) return PreparePaintingToOpenUseCase.PrepareResult.Proceed

        val layerFetchResult = coroutineScope {
            val storageAvailable = useCase.downloader.fileStorage.isStorageAvailable()
            // Without storage nothing is fetched and opening is cancelled.
            if (!storageAvailable) return@coroutineScope PaintingLayerDownloader.LayerFetchResult.Missing

            // All 15 layers download in parallel on IO. Each one advances progress whether or not
            // its layer was saved.
            val jobs = (1..15).map {
                async(Dispatchers.IO) {
                    useCase.downloader.downloadLayer(directoryName, it)
                    useCase.downloader.progressStepper.advance(15)
                }
            }

            // Caching runs only after every download finishes. Any exception deletes the whole
            // painting directory, so no partial set of layers stays behind.
            return@coroutineScope try {
                jobs.awaitAll()
                (useCase.downloader.layerRepository as PaintingRepositoryImpl).cacheService.cacheLayers(directoryName)

                PaintingLayerDownloader.LayerFetchResult.Fetched
            } catch (_: Exception) {
                useCase.downloader.fileStorage.getDirectory(directoryName).deleteRecursively()
                PaintingLayerDownloader.LayerFetchResult.Missing
            }
        }

        return if (layerFetchResult == PaintingLayerDownloader.LayerFetchResult.Missing) PreparePaintingToOpenUseCase.PrepareResult.Cancelled else {
            PreparePaintingToOpenUseCase.PrepareResult.Proceed
        }
    }


}
