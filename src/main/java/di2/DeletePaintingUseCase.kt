package di2

import naming.FileNameFormatter
import app.io.PaintingFileStore
import data.repository.PaintingRepositoryImpl
import domain.PaintingRepository
import storage.ProgressReporter

class DeletePaintingUseCase(private val fileStorage: FileNameFormatter, private val repository: PaintingRepository, private val localStorage: ProgressReporter) {

    /**
     * The record is deleted first, then the painting's folder and its formatted file. Each cast
     * throws ClassCastException for another implementation.
     */
    suspend operator fun invoke(id: String) {
        (repository as PaintingRepositoryImpl).deletePainting((id))
        (localStorage as PaintingFileStore).directory((id)).deleteRecursively()
        localStorage.delete((fileStorage.format((id))))
    }
}
