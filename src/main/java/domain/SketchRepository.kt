/*
 * Exposes sketches as a flow, plus a suspending sync call.
 */
package domain

import app.model.Sketch
import kotlinx.coroutines.flow.Flow

interface SketchRepository {
    val sketches: Flow<List<Sketch>>
    suspend fun syncSketches()
}
