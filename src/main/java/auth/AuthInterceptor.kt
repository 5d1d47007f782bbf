/*
 * OkHttp interceptor that adds a bearer token only to requests whose Retrofit method carries
 * Authenticated.
 */
package auth

import domain.AuthRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Adds the stored bearer token to the requests of api methods marked Authenticated.
 */
class AuthInterceptor(private val authStore: AuthRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request not built by Retrofit has no Invocation tag, so method is null and the request
        // passes on unchanged.
        val method = request.tag(Invocation::class.java)?.method()
        if (method?.isAnnotationPresent(Authenticated::class.java) != true) return chain.proceed(request)
        // Blocks the calling thread until the token flow emits and takes only its first value; a
        // later token is read on the next request.
        val token = runBlocking { authStore.accessTokenFlow.first() }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    /**
     * Marks the api methods whose requests carry the bearer token.
     */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Authenticated
}
