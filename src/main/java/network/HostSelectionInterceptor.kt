/*
 * Rewrites each request's URL to the current backend.
 */
package network

import data.store.HostDataStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host store's base URL instead of Retrofit's fixed one.
 */
class HostSelectionInterceptor(private val hostStore: HostDataStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val base = hostStore.baseUrl.toHttpUrl()
        // Only scheme, host and port are replaced: the request keeps its own path and query, and
        // any path in the base URL is ignored. A malformed base URL makes toHttpUrl throw.
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
