package storage

import app.io.FileNameFormatter
import app.io.PaintingFileStore
import java.io.File

/** The painting thumbnails kept on the device. */
class FileStorage(private val store: PaintingFileStore, private val names: FileNameFormatter) {
    /** The painting's thumbnail file, or null when none is kept. */
    fun thumbnailFile(paintingId: String): File? = store.file("thumbnails", names.format(paintingId)).takeIf { it.exists() }
}
