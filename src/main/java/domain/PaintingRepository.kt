/*
 * Contract for painting storage: cached paintings and id changes exposed as flows, plus suspend
 * calls to sync, fetch one remote painting, delete and rename.
 */
package domain

import app.model.Painting
import app.model.PaintingIdChange
import kotlinx.coroutines.flow.Flow

interface PaintingRepository {
    val paintingsFlow: Flow<List<Painting>>
    val currentPaintingFlow: Flow<PaintingIdChange>
    suspend fun syncPaintings()
    suspend fun getRemotePainting(id: String): Painting?
    suspend fun deletePainting(id: String)
    suspend fun renamePainting(oldId: String, newId: String)
}
