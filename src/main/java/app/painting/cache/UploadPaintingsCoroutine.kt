/*
 * Walks a snapshot of the cached paintings one at a time, sending each one either through remote
 * creation or straight to layer upload.
 */
package app.painting.cache

import domain.ItemRepository
import kotlinx.coroutines.coroutineScope

class UploadPaintingsUseCase(
    private val paintingCacheService: ItemRepository,
    private val createSelsaViaUseCase: CreateSelsaViaUseCase,
    private val layersUseCase: UploadPaintingLayersUseCase,
) {
    suspend operator fun invoke() {
        coroutineScope {
            paintingCacheService.snapshot().forEach { painting ->
                if (painting.unsynced) {
                    // Creation also uploads the layers under the new id.
                    createSelsaViaUseCase.invoke(painting)
                } else {
                    layersUseCase.invoke(painting.id)
                }
            }
        }
    }
}
