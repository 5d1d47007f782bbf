/*
 * Suspends until the access-token flow emits, then sends that first value as the only header, a
 * bearer Authorization.
 */
package app.http

import app.model.ImageData.Header
import domain.AuthRepository
import kotlinx.coroutines.flow.first

/**
 * Headers that image requests to the backend carry.
 */
class ApiService(private val authStore: AuthRepository) {
    suspend fun getHeaders(): List<Header> = listOf(Header("Authorization", "Bearer ${authStore.accessTokenFlow.first()}"))
}
