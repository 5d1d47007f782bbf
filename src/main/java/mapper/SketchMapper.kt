/*
 * Converts sketch responses into domain Sketch objects, one at a time or as a list. Each sketch's
 * thumbnail becomes an ImageData whose URL combines the sketch id with the response's thumbnail id
 * and carries headers from ApiService.
 */
package mapper

import app.http.ApiService
import app.model.ImageData
import app.model.Sketch
import com.prirelia.networking.models.response.GetSketchResponse
import java.time.Instant
import java.util.Date
import app.io.FileNameFormatter

class SketchMapper(
    private val userMapper: FileNameFormatter,
    private val apiService: ApiService
) {

    suspend fun mapToDomainModel(response: GetSketchResponse): Sketch {
        val access = response.basicAccess
        val name = response.name
        val creatorId = response.image
        val id = response.id
        val canvasType = response.canvasType
        val thumbnailData = getImageData(id, response.thumbnail)
        val size = FileNameFormatter.createCanvasSize(response.canvasWidth, response.canvasHeight)

        return Sketch(access, canvasType, id, creatorId, name, thumbnailData, size)
    }

    /**
     * Elements are mapped in order, one after another, so headers are fetched once per sketch; an
     * empty list yields an empty list.
     */
    suspend fun mapToDomainModel(response: List<GetSketchResponse>): List<Sketch> {
        return response.map { mapToDomainModel(it) }
    }

    /**
     * The date is fixed at the Unix epoch, so every sketch thumbnail carries the same timestamp
     * regardless of the response.
     */
    suspend fun getImageData(sketchId: String, thumbnailId: String): ImageData {
        return ImageData(
            "https://admin.canvasstudio.example/api/Sketch/$sketchId/images/$thumbnailId",
            apiService.getHeaders(),
            Date.from(Instant.EPOCH)
        )
    }
}
