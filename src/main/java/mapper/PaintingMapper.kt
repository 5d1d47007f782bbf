/*
 * Converts painting responses from the networking layer, in both single-painting and list-item
 * form, into domain Painting objects. Each mapping builds the canvas size with
 * FileNameFormatter.createCanvasSize. It then asks getThumbnailData and getImageData for ImageData
 * values, each pairing a per-painting server URL with request headers from ApiService and the
 * response's last-modified date. Headers are fetched separately for every ImageData, so mapping
 * one painting calls apiService.getHeaders twice.
 */
package mapper

import app.http.ApiService
import app.model.ImageData
import app.model.Painting
import com.prirelia.domain.models.CanvasType
import com.prirelia.networking.models.response.GetPaintingResponse
import com.prirelia.networking.models.response.GetPaintingsResponseItem
import java.util.Date
import app.io.FileNameFormatter

class PaintingMapper(
    private val userMapper: FileNameFormatter,
    private val apiService: ApiService
) {

    suspend fun mapToDomainModel(response: GetPaintingResponse): Painting {
        val canvasSize = FileNameFormatter.createCanvasSize(response.canvasWidth, response.canvasHeight)
        // The canvas type is looked up from the response's id here, unlike the list-item overload,
        // which fixes it.
        val canvasType = CanvasType.fromId(response.canvasType)
        val id = response.id
        val name = response.name
        val thumbnailData = getThumbnailData(id, response.lastModifiedDateTime)
        val imageData = getImageData(id, response.lastModifiedDateTime)

        // The response's last-modified date fills both date arguments of Painting.
        return Painting(
            canvasType, id, name, thumbnailData, imageData, canvasSize,
            response.lastModifiedDateTime, response.lastModifiedDateTime
        )
    }

    suspend fun mapToDomainModel(response: GetPaintingsResponseItem): Painting {
        val canvasSize = FileNameFormatter.createCanvasSize(response.canvasWidth, response.canvasHeight)
        // List items are mapped with CanvasType.CANVAS in every case instead of reading a type
        // from the response.
        val canvasType = CanvasType.CANVAS
        val id = response.id
        val name = response.name
        val thumbnailData = getThumbnailData(id, response.lastModifiedDateTime)
        val imageData = getImageData(id, response.lastModifiedDateTime)

        return Painting(
            canvasType, id, name, thumbnailData, imageData, canvasSize,
            response.lastModifiedDateTime, response.lastModifiedDateTime
        )
    }

    /**
     * Builds the full-image ImageData for a painting id; getThumbnailData differs only in the last
     * URL path segment.
     */
    suspend fun getImageData(id: String, lastModifiedDateTime: Date): ImageData {
        return ImageData(
            "https://admin.canvasstudio.example/api/Painting/$id/image",
            apiService.getHeaders(),
            lastModifiedDateTime
        )
    }

    suspend fun getThumbnailData(id: String, lastModifiedDateTime: Date): ImageData {
        return ImageData(
            "https://admin.canvasstudio.example/api/Painting/$id/thumbnail",
            apiService.getHeaders(),
            lastModifiedDateTime
        )
    }
}
