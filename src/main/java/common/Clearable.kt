/*
 * Contract for per-user state that must be reset when the session ends.
 */
package common

/**
 * Holds data of the signed-in user; cleared on logout and on a 401 answer.
 */
interface Clearable {
    suspend fun clear()
}
