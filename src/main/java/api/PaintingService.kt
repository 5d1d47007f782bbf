/*
 * Declares the Retrofit endpoints for a user's paintings: listing and fetching them, creating one
 * blank or from a sketch, renaming and deleting, and moving layer and image data. Every call here
 * is marked @Authenticated and returns a Response, so a non-2xx status comes back as a value
 * rather than as an exception. Image and layer downloads arrive as a raw ResponseBody that the
 * caller must read and close.
 */
package api

import auth.AuthInterceptor.Authenticated
import com.prirelia.networking.models.requests.CreatePaintingBody
import com.prirelia.networking.models.requests.RenamePaintingBody
import com.prirelia.networking.models.response.CreatePaintingResponse
import com.prirelia.networking.models.response.GetPaintingFromSketch
import com.prirelia.networking.models.response.GetPaintingResponse
import com.prirelia.networking.models.response.GetPaintingsResponseItem
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PaintingService {
    @GET("Painting/{paintingId}")
    @Authenticated
    suspend fun getPainting(
        @Path("paintingId") paintingId: String
    ): Response<GetPaintingResponse>

    @GET("Painting")
    @Authenticated
    suspend fun getPaintings(): Response<List<GetPaintingsResponseItem>>

    /**
     * Returns the bytes with no conversion, and the body streams from the open connection until it
     * is consumed or closed.
     */
    @GET("Painting/{paintingId}/image")
    @Authenticated
    suspend fun getPaintingImage(
        @Path("paintingId") paintingId: String
    ): Response<ResponseBody>

    @Multipart
    @PUT("Painting/{paintingId}/{layer}")
    @Authenticated
    suspend fun uploadPaintingLayer(
        @Path("paintingId") paintingId: String,
        @Path("layer") layer: String,
        @Part file: MultipartBody.Part,
    ): Response<Unit>

    /**
     * Retrofit turns the Int into text, so paintingId abc with layerNumber 2 requests
     * Painting/abc/2.
     */
    @GET("Painting/{paintingId}/{layerNumber}")
    @Authenticated
    suspend fun getPaintingLayer(
        @Path("paintingId") paintingId: String,
        @Path("layerNumber") layerNumber: Int
    ): Response<ResponseBody>

    @POST("Painting")
    @Authenticated
    suspend fun createPainting(
        @Body body: CreatePaintingBody
    ): Response<CreatePaintingResponse>

    @PUT("Painting/{paintingId}/rename")
    @Authenticated
    suspend fun renamePainting(
        @Path("paintingId") paintingId: String,
        @Body body: RenamePaintingBody
    ): Response<Unit>

    @DELETE("Painting/{paintingId}")
    @Authenticated
    suspend fun deletePainting(
        @Path("paintingId") paintingId: String
    ): Response<Unit>

    /**
     * The argument named paintingId fills the {sketchId} segment.
     */
    @POST("Painting/sketch/{sketchId}")
    @Authenticated
    suspend fun createPaintingFromSketch(
        @Path("sketchId") paintingId: String
    ): Response<GetPaintingFromSketch>
}
