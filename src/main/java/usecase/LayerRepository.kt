/*
 * Wraps a one-shot copy in a cold flow: nothing runs until the flow is collected, and each
 * collection reopens the thumbnail and saves it again before emitting its single success.
 */
package usecase

import app.io.FileNameFormatter
import app.io.PaintingFileStore
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A saved painting's image made ready to share: its thumbnail (the whole canvas) copied to the device's pictures. */
class LayerRepository(private val fileStore: PaintingFileStore, private val names: FileNameFormatter) {
    fun observeLayers(paintingId: String): Flow<LayerResult> = flow {
        // A missing thumbnail makes inputStream throw, so the flow fails without emitting.
        val thumbnail = fileStore.file("thumbnails", names.format(paintingId))
        emit(LayerResult.LayerResultSuccess(fileStore.saveStream(thumbnail.inputStream(), paintingId)))
    }

    sealed class LayerResult {
        class LayerResultSuccess(val file: File) : LayerResult()
    }
}
