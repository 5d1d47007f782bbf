/*
 * Readiness mirrors the auth store's session flow: true while a session exists, false otherwise.
 */
package core

import domain.AuthRepository
import kotlinx.coroutines.flow.Flow

/** What the start waits for: the app is ready for the main graph while a session is kept. */
class Dependencies(authStore: AuthRepository) {
    val readiness = Readiness(authStore)

    class Readiness(private val authStore: AuthRepository) {
        fun observeReady(): Flow<Boolean> = authStore.hasSessionFlow
    }
}
