/*
 * Keeps a cached sketch list in step with a remote source. The sketches flow exposes what the
 * cache service emits, and syncSketches either pushes fetched sketches into that cache or resets
 * it.
 */
package data.repository

import app.identity.SketchServiceImpl
import app.model.Sketch
import domain.SessionManager
import domain.SketchRepository
import kotlinx.coroutines.flow.Flow
import app.result.Result

class SketchRepositoryImpl(
    private val sketchesCacheService: SessionManager,
    private val sketchesSource: SketchServiceImpl,
) : SketchRepository {

    override val sketches: Flow<List<Sketch>> = sketchesCacheService.observeEvents()

    override suspend fun syncSketches() {
        when (val sketchesRemote = sketchesSource.getSketches()) {
            is Result.ImageResponseSuccess -> sketchesCacheService.send(sketchesRemote.data)
            is Result.Failure -> {
                // Every failure type falls through to this single branch, so any failed fetch
                // clears the cache.
                when (sketchesRemote.javaClass) {
                    else -> sketchesCacheService.reset()
                }
            }
        }
    }
}
