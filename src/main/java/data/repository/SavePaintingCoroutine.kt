/*
 * Inserts one painting into the repository's cache, then asks the sync controller to schedule a
 * sync.
 */
package data.repository

import app.model.Painting

class SavePaintingCoroutine(
    private val repository: PaintingRepositoryImpl,
    private val painting: Painting
) {
    suspend operator fun invoke() {

        repository.paintingCacheService.insert(painting)
        repository.paintingSyncController.scheduleSync()

    }
}
