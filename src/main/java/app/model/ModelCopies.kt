/*
 * Each copy builds a new object through the full constructor, taking every argument that is not
 * passed from the receiver. For example, p.copy(name = "x") keeps p's id, images and dates, and
 * lastSyncedDateTime = null clears the sync date.
 */
package app.model

import java.util.Date

/**
 * Kotlin's copy for the Java models, as their callers use it; canvasType, canvasSize and headers are kept.
 */
fun Painting.copy(
    id: String = this.id,
    name: String = this.name,
    thumbnailData: ImageData = this.thumbnailData,
    imageData: ImageData = this.imageData,
    lastModifiedDateTime: Date = this.lastModifiedDateTime,
    lastSyncedDateTime: Date? = this.lastSyncedDateTime,
) = Painting(canvasType, id, name, thumbnailData, imageData, canvasSize, lastModifiedDateTime, lastSyncedDateTime)

fun ImageData.copy(sourcePath: String = this.sourcePath, lastModifiedDateTime: Date = this.lastModifiedDateTime) =
    ImageData(sourcePath, headers, lastModifiedDateTime)
