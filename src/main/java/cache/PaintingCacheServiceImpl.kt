/*
 * Caches paintings as one JSON array string under a single DataStore preferences key, converted
 * with a Moshi list adapter. Reads decode that key and yield an empty list when it is absent or
 * decodes to null. Most writes load the whole list, change it in memory and rewrite the key. Two
 * shared flows that replay their latest value carry change events: one holds the full list, pushed
 * by saveAll, rename, update, remove and clear; the other holds id changes, pushed by update.
 * insert, delete, updateDate and setPaintingAsSynced write storage without pushing to the list
 * flow.
 */
package cache

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import app.model.Painting
import app.model.PaintingIdChange
import app.model.copy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import domain.ItemRepository

import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import common.Clearable

internal class PaintingCacheServiceImpl(
    private val context: Context,
    private val moshi: Moshi
) : ItemRepository, Clearable {

    /**
     * The delegate creates the DataStore on first access and returns that same instance to this
     * object afterwards.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "PAINTINGS_DATA_STORE"
    )

    @JvmName("getPaintingsDataStore")
    fun getDataStore(context: Context) = context.dataStore

    fun getPaintingsAdapter(): JsonAdapter<List<Painting>> {
        // The element type is spelled out because generic arguments are erased at runtime, so
        // Moshi needs the List<Painting> type to build the adapter.
        val paintingsType = Types.newParameterizedType(List::class.java, Painting::class.java)
        val paintingsAdapter = moshi.adapter<List<Painting>>(paintingsType)
        return paintingsAdapter
    }

    /**
     * replay = 1 lets late collectors of observeAll get the latest list at once.
     */
    private val paintingsEvents = MutableSharedFlow<List<Painting>>(replay = 1)
    private val paintingsEventsFlow = paintingsEvents

    /**
     * A cold flow that decodes the stored JSON again on each DataStore emission. Malformed JSON
     * makes fromJson throw, and the exception reaches whoever collects the flow.
     */
    private val paintingsFlow = getDataStore(context)
        .data
        .map { preferences ->
            val paintingString = preferences[PaintingCacheKeys.PAINTINGS_KEY]
            val paintings: List<Painting> = if (paintingString != null) {
                val adapter: JsonAdapter<List<Painting>> = getPaintingsAdapter()
                adapter.fromJson(paintingString) ?: emptyList()
            } else {
                emptyList()
            }
            paintings
        }

    override suspend fun saveAll(painting: List<Painting>) {
        val json = getPaintingsAdapter().toJson(painting)
        getDataStore(context).edit { preferences ->
            preferences[PaintingCacheKeys.PAINTINGS_KEY] = json
        }
        // Emits only after the edit has finished, and re-reads storage rather than reusing the
        // argument, so collectors get what was persisted.
        paintingsEvents.emit((loadAll()))
    }

    override suspend fun loadAll(): List<Painting> {
        // Takes the current stored value and stops collecting. The map never yields null, so the
        // fallback applies only if the flow ends without emitting.
        return paintingsFlow.firstOrNull() ?: emptyList()
    }

    // Paintings with local changes that have not been synced yet
    override suspend fun snapshot(): List<Painting> {
        return loadAllUnsynced()
    }

    private suspend fun loadAllUnsynced(): List<Painting> {
        return loadAll().filter {
            // For example, a painting with unsynced false, modified at 10:05 and synced at 10:00
            // is included. After setPaintingAsSynced stamps a later time, it drops out unless
            // unsynced is true.
            it.unsynced || it.lastModifiedDateTime > it.lastSyncedDateTime
        }
    }

    override suspend fun rename(id: String, newName: String) {
        updatePaintingNameInStorage(id, newName)
        emitLocalPaintings()
    }

    override suspend fun setPaintingAsSynced(id: String) {
        val allPaintings = loadAll()

        val updatedPaintings = allPaintings.map { painting ->
            if (painting.id == id) {
                // Only the painting with a matching id is stamped. If none matches, the unchanged
                // list is written back.
                painting.copy(lastSyncedDateTime = Date())
            } else {
                painting
            }
        }

        val json = getPaintingsAdapter().toJson(updatedPaintings)
        getDataStore(context).edit { preferences ->
            preferences[PaintingCacheKeys.PAINTINGS_KEY] = json
        }
    }

    override fun observeAll() = paintingsEventsFlow

    private val updatesEvents = MutableSharedFlow<PaintingIdChange>(replay = 1)
    private val updatesFlow = updatesEvents

    override fun observeChanges() = updatesFlow

    override suspend fun update(oldId: String, newId: String) {
        updatePaintingIdInStorage(oldId, newId)
        emitLocalPaintings()
        // The id change is emitted after storage and the list flow are updated. It is emitted even
        // if oldId was not found and nothing changed.
        updatesEvents.emit(PaintingIdChange(oldId, newId))
    }

    override suspend fun updateDate(id: String, date: Date) {
        val allPaintings = loadAll()
        val paintingToUpdate = allPaintings.find { it.id == id }?.copy(
            lastModifiedDateTime = date
        )
        // An unknown id writes nothing.
        if (paintingToUpdate != null) {
            writePaintings(paintingToUpdate, allPaintings)
        }
    }

    override suspend fun insert(painting: Painting) {
        // Appends without checking ids, so inserting an id that is already stored leaves two
        // entries with it.
        val painting = loadAll() + listOf(painting)
        val json = getPaintingsAdapter().toJson(painting)
        getDataStore(context).edit { preferences ->
            preferences[PaintingCacheKeys.PAINTINGS_KEY] = json
        }
    }

    override suspend fun remove(id: String) {
        delete(id)

        // Re-reads storage, which no longer holds the painting; the replayed list may not exist yet.
        paintingsEvents.emit(
            loadAll()
                .filterNot { paintings -> paintings.id == id }
        )
    }

    suspend fun emitLocalPaintings() {
        paintingsEvents.emit((loadAll()))
    }

    override suspend fun delete(id: String) {
        val allPaintings = loadAll()
        val updatedPaintings = allPaintings.filterNot { it.id == id }
        val json = getPaintingsAdapter().toJson(updatedPaintings)
        getDataStore(context).edit { preferences ->
            preferences[PaintingCacheKeys.PAINTINGS_KEY] = json
        }
    }

    suspend fun updatePaintingIdInStorage(oldId: String, newId: String) {
        val allPaintings = loadAll()
        // Every occurrence of the old id in both source paths is replaced, ignoring case. For
        // example, with ids a1 and b2, "/img/A1.png" becomes "/img/b2.png". If oldId is absent,
        // the method returns without writing.
        val painting = allPaintings.find { it.id == oldId }?.let {
            it.copy(
                id = newId,
                thumbnailData = it.thumbnailData.copy(
                    sourcePath = it.thumbnailData.sourcePath.replace(
                        it.id,
                        newId,
                        ignoreCase = true
                    )
                ),
                imageData = it.imageData.copy(
                    sourcePath =
                        it.imageData.sourcePath.replace(it.id, newId, ignoreCase = true)
                )
            )
        } ?: return

        // Delete followed by insert moves the renamed painting to the end of the stored list.
        delete(oldId)

        insert(painting)
    }

    suspend fun updatePaintingNameInStorage(id: String, name: String) {
        val allPaintings = loadAll()
        val paintingToUpdate = allPaintings.find { it.id == id }?.copy(
            name = name
        )
        if (paintingToUpdate != null) {
            writePaintings(paintingToUpdate, allPaintings)
        }
    }

    // Replaces the stored painting with the same id and appends the updated one
    suspend fun writePaintings(
        painting: Painting,
        allPaintings: List<Painting>
    ) {
        val adapter = getPaintingsAdapter()
        val updatedPaintings = listOf(painting)
        // The updated painting goes last. For example, updating B in [A, B, C] stores [A, C, B'].
        val json = adapter.toJson(
            (allPaintings.filterNot { it.id == painting.id })
                .plus(updatedPaintings)
        )
        getDataStore(context).edit { preferences ->
            preferences[PaintingCacheKeys.PAINTINGS_KEY] = json
        }
    }

    override suspend fun clear() {
        // Observers get the empty list before the key is removed. After removal, loadAll also
        // returns empty.
        paintingsEvents.emit(emptyList())
        getDataStore(context).edit { preferences ->
            preferences.remove(PaintingCacheKeys.PAINTINGS_KEY)
        }
    }
}
