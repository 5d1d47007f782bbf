/*
 * Wraps each remote painting call of the api client in a suspend method that returns a Result
 * instead of throwing. Every method runs its request inside safeCall, turns the response into a
 * plain value or, through PaintingMapper, a domain model, and wraps it in
 * Result.ImageResponseSuccess, even when that value is Unit or an id. Any exception other than
 * cancellation goes through the shared errorHandler into Result.Failure, so callers branch on the
 * Result. No state is kept between calls beyond the three injected collaborators.
 */
package app.identity

import api.PaintingService
import app.model.CanvasSize
import app.model.Painting
import app.model.PaintingFromSketch
import app.result.ExceptionMapper
import com.prirelia.domain.models.CanvasType
import com.prirelia.networking.models.requests.CreatePaintingBody
import com.prirelia.networking.models.requests.RenamePaintingBody
import errors.DefaultExceptionMapper
import mapper.PaintingMapper
import datasource.LocalDataSource
import base.BaseService
import app.result.Result
import ng.p_2
import ng.s_2
import ng.t_2
import ng.x_2
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException

class PaintingServiceImpl(
    private val api: PaintingService,
    errorHandler: DefaultExceptionMapper,
    private val mapper: PaintingMapper
) : BaseService(), LocalDataSource {
    /**
     * Typed as ExceptionMapper, so the methods rely only on its map function and not on anything
     * specific to DefaultExceptionMapper.
     */
    private val errorHandler: ExceptionMapper = errorHandler

    override suspend fun createPainting(size: CanvasSize, type: CanvasType): Result<String> {
        return try {
            val response = safeCall {
                // The request body takes the size's width and height plus the canvas type's id;
                // the success value is only the new painting's id.
                api.createPainting(size.run { CreatePaintingBody(width, height, type.id) })
            }
            Result.ImageResponseSuccess(response.id)
        } catch (exception: Exception) {
            // Catching Exception also catches coroutine cancellation; rethrowing it lets a
            // cancelled caller stop instead of receiving a Failure. Every method repeats this
            // guard.
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun createPaintingFromSketch(sketchId: String): Result<PaintingFromSketch> {
        return try {
            val response = safeCall {
                api.createPaintingFromSketch(sketchId)
            }
            Result.ImageResponseSuccess(PaintingFromSketch(response.id))
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun deletePainting(id: String): Result<Unit> {
        return try {
            safeCall {
                api.deletePainting(id)
            }
            Result.ImageResponseSuccess(Unit)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun getPainting(id: String): Result<Painting> {
        return try {
            val response = safeCall {
                api.getPainting(id)
            }
            // Mapping runs inside the try, so an exception from the mapper also becomes a Failure
            // rather than escaping.
            val domainModel = mapper.mapToDomainModel(response)
            Result.ImageResponseSuccess(domainModel)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun getPaintingImage(id: String): Result<InputStream> {
        return try {
            val response = safeCall {
                api.getPaintingImage(id)
            }
            // The stream is returned unread, so consuming and closing it is left to the caller;
            // getPaintingLayer does the same.
            Result.ImageResponseSuccess(response.byteStream())
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun getPaintingLayer(id: String, layer: Int): Result<InputStream> {
        return try {
            val response = safeCall {
                api.getPaintingLayer(id, layer)
            }
            Result.ImageResponseSuccess(response.byteStream())
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun getPaintings(): Result<List<Painting>> {
        return try {
            val response = safeCall {
                api.getPaintings()
            }
            // All items are mapped at once, so one item the mapper throws on fails the whole call;
            // an empty response gives a success with an empty list.
            val domainModel = response.map { mapper.mapToDomainModel(it) }
            Result.ImageResponseSuccess(domainModel)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun renamePainting(id: String, name: String): Result<Unit> {
        return try {
            safeCall {
                api.renamePainting(id, RenamePaintingBody(name))
            }
            Result.ImageResponseSuccess(Unit)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }

    override suspend fun savePaintingLayer(id: String, name: String, file: File): Result<Unit> {
        return try {
            safeCall {
                // Upload the layer file as a PNG form-data part
                val requestBody = s_2.a_2.a("image/png").let { x_2(file, it) }
                // The part always uses this fixed filename, whatever the passed file is called;
                // the layer name goes separately to uploadPaintingLayer.
                val fileName = "snapshot.png"
                // Yields a value shaped form-data; name=...; filename=..., with the field name
                // file and the filename each appended through t_2.b_2.a rather than written in
                // directly.
                val contentDisposition = buildString {
                    append("form-data; name=")
                    t_2.b_2.a("file", this)
                    append("; filename=")
                    t_2.b_2.a(fileName, this)
                }
                val headersBuilder = p_2.a_2()
                p_2.b_2.a("Content-Disposition")
                headersBuilder.b("Content-Disposition", contentDisposition)
                val headers = headersBuilder.c()
                // The built headers and the file body are joined into the part handed to the
                // upload call.
                val multipartBody = t_2.c_2.a_2.a(headers, requestBody)
                api.uploadPaintingLayer(id, name, multipartBody)
            }
            // Nothing from the upload response is read; success carries only Unit.
            Result.ImageResponseSuccess(Unit)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorHandler.map(exception))
        }
    }
}
