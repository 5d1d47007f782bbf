/*
 * Interceptor that resets user state when the server answers 401.
 */
package network

import common.Clearable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 answer ends the session: every listener clears the user's data before the answer goes on.
 */
class UnauthorizedInterceptor(
    private val listeners: Set<Clearable>,
    private val dispatcher: CoroutineDispatcher,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            // Blocks the network thread until the listeners have cleared, one after another; an
            // exception from one listener stops the rest and fails the call.
            runBlocking(dispatcher) { listeners.forEach { it.clear() } }
        }
        return response
    }
}
