/*
 * Stamps the named painting's cache entry with the current time, then schedules a sync through the
 * controller.
 */
package data.repository

import java.util.Date

class SavePaintingDateCoroutine(
    private val repository: PaintingRepositoryImpl,
    private val name: String
) {
    suspend operator fun invoke() {

        val date = Date()
        repository.paintingCacheService.updateDate(name,date)
        repository.paintingSyncController.scheduleSync()

    }
}
