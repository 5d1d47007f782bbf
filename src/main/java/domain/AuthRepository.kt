/*
 * Contract for the session's tokens: flows for session presence, token and user id, plus save and
 * clear.
 */
package domain

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's tokens; implemented by data.store.AuthDataStore.
 */
interface AuthRepository {
    val hasSessionFlow: Flow<Boolean>
    val accessTokenFlow: Flow<String>
    val userIdFlow: Flow<String>
    suspend fun saveCredentials(accessToken: String, refreshToken: String)
    suspend fun clear()
}
