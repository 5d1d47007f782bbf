/*
 * Contract for painting storage calls; every method reports its outcome through Result. Images and
 * layers come back as InputStream, and a layer is addressed by an int index together with the
 * painting id.
 */
package datasource

import app.model.CanvasSize
import app.model.Painting
import app.model.PaintingFromSketch
import app.result.Result
import com.prirelia.domain.models.CanvasType
import java.io.File
import java.io.InputStream

/**
 * The paintings on the backend; implemented by app.identity.PaintingServiceImpl.
 */
interface LocalDataSource {
    suspend fun createPainting(size: CanvasSize, type: CanvasType): Result<String>
    /**
     * Returns a PaintingFromSketch rather than the plain id that createPainting gives.
     */
    suspend fun createPaintingFromSketch(sketchId: String): Result<PaintingFromSketch>
    suspend fun deletePainting(id: String): Result<Unit>
    suspend fun getPainting(id: String): Result<Painting>
    suspend fun getPaintingImage(id: String): Result<InputStream>
    suspend fun getPaintingLayer(id: String, layer: Int): Result<InputStream>
    suspend fun getPaintings(): Result<List<Painting>>
    suspend fun renamePainting(id: String, name: String): Result<Unit>
    suspend fun savePaintingLayer(id: String, name: String, file: File): Result<Unit>
}
