/*
 * Registers a locally made painting with the remote service and moves its local state from the old
 * local id to the id the service returns. Only an ImageResponseSuccess continues; any other result
 * returns with nothing changed. The steps then run in order: remote rename, directory move, cache
 * update, thumbnail move and layer upload.
 */
package app.painting.cache

import app.identity.PaintingServiceImpl
import app.io.PaintingFileStore
import app.model.Painting
import domain.ItemRepository
import java.io.File
import app.io.FileNameFormatter
import app.result.Result

class CreateSelsaViaUseCase(
    private val paintingRemote: PaintingServiceImpl,
    private val fileStore: PaintingFileStore,
    private val paintingCacheService: ItemRepository,
    private val layersUseCase: UploadPaintingLayersUseCase,
    private val fileNames: FileNameFormatter,
) {
    suspend operator fun invoke(painting: Painting) {
        val result = paintingRemote.createPainting(
            size = painting.canvasSize,
            type = painting.canvasType,
        )
        when(result) {
            is Result.ImageResponseSuccess -> {
                // result.data is the new remote id that replaces painting.id everywhere below.
                onCreateRemotePaintingSuccess(result.data, painting)
            }
            else -> Unit
        }
    }

    private suspend fun onCreateRemotePaintingSuccess(
        id: String,
        painting: Painting
    ) {
        paintingRemote.renamePainting(id, painting.name)

        // change file names on disk
        val oldDir = fileStore.directory(painting.id)
        val newDir = fileStore.directory(id)
        // If no directory exists for the old id, an empty one is made, so the layer upload still
        // has a directory under the new id.
        if (oldDir.exists()) {
            oldDir.renameTo(newDir)
        } else {
            newDir.mkdir()
        }
        // The cache is updated after the directory move, so the cache points at the new id only
        // once files live there.
        paintingCacheService.update(painting.id, id)

        val oldThumbnailFileName = fileNames.format(painting.id)
        val newThumbnailFileName = fileNames.format(id)
        val oldThumbnail = File(fileStore.directory("thumbnails"), oldThumbnailFileName)
        val newThumbnail = File(fileStore.directory("thumbnails"), newThumbnailFileName)
        if (oldThumbnail.exists()) {
            oldThumbnail.renameTo(newThumbnail)
        } else {
            newThumbnail.parentFile?.mkdirs()
        }

        // This runs last, because the uploads read files by the new id, so the renames above must
        // already have happened.
        layersUseCase.invoke(id)
    }
}
