/*
 * Decides whether a painting's local layer files can be opened as they are. resolveOpenConflict
 * returns true only when all fifteen layers exist and either local edits are unsynced or the
 * remote copy is not newer than the last sync.
 */
package usecase

import app.io.FileNameFormatter
import app.io.PaintingFileStore
import domain.PaintingRepository
import kotlinx.coroutines.flow.first

class PreparePaintingToOpenUseCase(
    private val fileStorage: PaintingFileStore,
    val downloader: PaintingLayerDownloader,
    private val repository: PaintingRepository,
    private val fileNameFormatter: FileNameFormatter
) {
    sealed interface PrepareResult {
        data object Proceed : PrepareResult
        data object Cancelled : PrepareResult
    }

    suspend fun resolveOpenConflict(paintingId: String): Boolean {
        // Throws NoSuchElementException when no cached painting has this id.
        val painting = repository.paintingsFlow.first().first { it.id == paintingId }
        // The local copy is usable only when all 15 layer files are present
        val localDirectoryExists = fileStorage.directory(paintingId).exists() &&
                (1..15).all { fileStorage.exists(paintingId, fileNameFormatter.format(it.toString())) }

        return if (!localDirectoryExists) false else {
            // Unsynced local edits keep the local copy without asking the remote.
            if (painting.unsynced) true else {
                !isRemotePaintingModified(paintingId, painting)
            }
        }
    }

    private suspend fun isRemotePaintingModified(
        paintingId: String,
        localPainting: app.model.Painting
    ): Boolean {
        // A missing remote painting counts as unmodified.
        val remote = repository.getRemotePainting(paintingId)
            ?: return false
        // Remote modified at 10 and last synced at 8 gives true, so the layers are downloaded
        // again.
        return remote.lastModifiedDateTime > localPainting.lastSyncedDateTime
    }
}
