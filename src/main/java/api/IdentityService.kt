/*
 * Declares the Retrofit endpoints for registration, login, email confirmation, logout, password
 * reminders and account deletion. Each one is a suspend call that returns the raw Response, so
 * callers read the status code themselves. Only deleteAccount and logout carry @Authenticated.
 */
package api

import auth.AuthInterceptor.Authenticated
import com.prirelia.networking.models.requests.LoginBody
import com.prirelia.networking.models.requests.RegisterBody
import com.prirelia.networking.models.requests.RemindPasswordBody
import com.prirelia.networking.models.response.ConfirmEmailResponse
import com.prirelia.networking.models.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IdentityService {
    @POST("Identity/register")
    suspend fun register(@Body body: RegisterBody): Response<Unit>

    @POST("Identity/login")
    suspend fun login(@Body body: LoginBody): Response<LoginResponse>

    /**
     * Both values go into the query string under the exact keys Id and Token, as in
     * ?Id=42&Token=xyz, and Retrofit URL-encodes them.
     */
    @GET("Identity/confirm-email")
    suspend fun confirmEmail(
        @Query("Id") id: String,
        @Query("Token") token: String,
    ): Response<ConfirmEmailResponse>

    @DELETE("users")
    @Authenticated
    suspend fun deleteAccount(): Response<Unit>

    @POST("Identity/logout")
    @Authenticated
    suspend fun logout(): Response<Unit>

    @POST("Identity/remind-password")
    suspend fun remindPassword(@Body body: RemindPasswordBody): Response<Unit>
}
