/*
 * Base class for Retrofit-backed services: safeCall turns error responses into ApiException using
 * one shared Moshi adapter.
 */
package base

import com.prirelia.networking.models.NetworkingResponseWrapper
import com.squareup.moshi.Moshi
import exceptions.ApiException
import retrofit2.Response

open class BaseService {
    /**
     * Runs the call and returns its body (Unit when there is none); a non-2xx answer throws an
     * ApiException carrying the first error of the server's error body.
     */
    protected suspend fun <T> safeCall(call: suspend () -> Response<T>): T {
        val response = call()
        if (!response.isSuccessful) {
            // An unreadable or malformed error body gives null, so the message falls back to other
            // sources instead of failing.
            val error = response.errorBody()?.string()?.let { runCatching { errorAdapter.fromJson(it) }.getOrNull() }
            val messages = error?.errors?.run { emailErrors.orEmpty() + general.orEmpty() }.orEmpty()
            // The message is chosen in order: email errors, then general errors, then the title,
            // then the HTTP reason phrase. For example, a 409 with no errors and no title uses
            // response.message().
            throw ApiException(messages.firstOrNull() ?: error?.title ?: response.message(), response.code())
        }
        @Suppress("UNCHECKED_CAST")
        return response.body() ?: Unit as T
    }

    private companion object {
        val errorAdapter = Moshi.Builder().build().adapter(NetworkingResponseWrapper::class.java)
    }
}
