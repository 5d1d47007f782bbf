/*
 * In-memory backend choice for the network layer; environment starts at PRODUCTION.
 */
package data.store

import app.model.ApiEnvironment

/**
 * The backend the app talks to: the chosen environment, or the base URL set in the system
 * property glaze.api.baseUrl (the backend stand-in's), which wins.
 */
class HostDataStore {
    var environment: ApiEnvironment = ApiEnvironment.PRODUCTION

    /**
     * Recomputed on every access, so a change to environment applies to the next request.
     */
    val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: environment.url

    companion object {
        const val BASE_URL_PROPERTY = "glaze.api.baseUrl"
    }
}
