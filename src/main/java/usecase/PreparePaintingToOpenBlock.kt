/*
 * Decides whether a painting can open from local files, and downloads its layers when it cannot.
 */
package usecase


class PreparePaintingToOpenBlock(private val useCase: PreparePaintingToOpenUseCase, private val directoryName: String,) {

    suspend operator fun invoke(): PreparePaintingToOpenUseCase.PrepareResult {
        // Usable local files skip the download entirely.
        if (useCase.resolveOpenConflict(directoryName)) return PreparePaintingToOpenUseCase.PrepareResult.Proceed

        val layerFetchResult = useCase.downloader.downloadLayers(directoryName)

        // A Missing result, meaning no storage or a failed layer, cancels the open.
        return if (layerFetchResult == PaintingLayerDownloader.LayerFetchResult.Missing) PreparePaintingToOpenUseCase.PrepareResult.Cancelled else {
            PreparePaintingToOpenUseCase.PrepareResult.Proceed
        }
    }


}
