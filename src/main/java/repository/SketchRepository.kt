/*
 * Callers suspend until the list arrives and read success or failure from the returned Result.
 */
package repository

import app.model.Sketch
import app.result.Result

/**
 * The sketches on the backend; implemented by app.identity.SketchServiceImpl.
 */
interface SketchRepository {
    suspend fun getSketches(): Result<List<Sketch>>
}
