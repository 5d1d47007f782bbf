/*
 * Declares one authenticated GET that fetches the sketch list as a GetSketchesResponse inside a
 * Response.
 */
package api

import auth.AuthInterceptor.Authenticated
import com.prirelia.networking.models.response.GetSketchesResponse
import retrofit2.Response
import retrofit2.http.GET

interface SketchService {
    @GET("Sketch")
    @Authenticated
    suspend fun getSketches(): Response<GetSketchesResponse>
}
