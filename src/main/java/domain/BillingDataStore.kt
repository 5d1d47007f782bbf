/*
 * Contract for storing, observing and clearing one purchase token.
 */
package domain

import kotlinx.coroutines.flow.Flow

/**
 * The purchase token waiting for the backend's verification.
 */
interface BillingDataStore {
    val tokenFlow: Flow<String?>
    suspend fun saveToken(token: String)
    suspend fun clearToken()
}
