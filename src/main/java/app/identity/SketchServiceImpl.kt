/*
 * Loads sketches by calling the API inside safeCall, mapping the response's sketches to domain
 * models and wrapping them in a success Result, while any other exception becomes a Result.Failure
 * built by ExceptionMapper.
 */
package app.identity

import api.SketchService
import app.result.ExceptionMapper
import mapper.SketchMapper
import app.model.Sketch
import repository.SketchRepository
import app.result.Result
import base.BaseService
import java.util.concurrent.CancellationException

class SketchServiceImpl(
    private val api: SketchService,
    private val errorMapper: ExceptionMapper,
    private val sketchMapper: SketchMapper
) : BaseService(), SketchRepository {
    override suspend fun getSketches(): Result<List<Sketch>> {
        return try {
            val response = safeCall { api.getSketches() }
            val list = sketchMapper.mapToDomainModel(response = response.sketches)
            Result.ImageResponseSuccess(data = list)
        } catch (exception: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as a failure.
            if (exception is CancellationException) throw exception
            Result.Failure(errorMapper.map(exception))
        }
    }
}
