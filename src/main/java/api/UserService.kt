/*
 * Declares authenticated endpoints for the current user's profile, receipt verification and
 * premium status, each returning a Response whose status the caller checks.
 */
package api

import auth.AuthInterceptor.Authenticated
import com.prirelia.networking.models.requests.VerifyReceiptBody
import com.prirelia.networking.models.response.GetCurrentUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {
    @GET("Users/currentUser")
    @Authenticated
    suspend fun getCurrentUser(): Response<GetCurrentUserResponse>

    /**
     * The result is Response<Unit>, so only the status code reports whether the receipt was
     * accepted.
     */
    @POST("Users/verifyReceipt")
    @Authenticated
    suspend fun verifyReceipt(
        @Body body: VerifyReceiptBody
    ): Response<Unit>

    @GET("Users/premiumStatus")
    @Authenticated
    suspend fun getPremiumStatus(): Response<String>
}
