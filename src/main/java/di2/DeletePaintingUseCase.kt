/*
 * Deletes a painting by id. It removes the repository record first, then the id's directory tree,
 * then the single file whose name the formatter derives from the id.
 */
package di2

import app.io.FileNameFormatter
import app.io.PaintingFileStore
import data.repository.PaintingRepositoryImpl
import domain.PaintingRepository

class DeletePaintingUseCase(private val fileStorage: FileNameFormatter, private val repository: PaintingRepository, private val localStorage: PaintingFileStore) {

    suspend operator fun invoke(id: String) {
        (repository as PaintingRepositoryImpl).deletePainting((id))
        (localStorage as PaintingFileStore).directory((id)).deleteRecursively()
        localStorage.delete((fileStorage.format((id))))
    }
}
