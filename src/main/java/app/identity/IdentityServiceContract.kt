/*
 * Declares the suspend identity calls, each reporting through the app's Result. login and
 * confirmEmail carry a String on success; the others carry only Unit.
 */
package app.identity

import app.result.Result

interface IdentityServiceContract {
    suspend fun login(email: String, password: String): Result<String>
    suspend fun logout(): Result<Unit>
    suspend fun register(email: String, password: String, requestSubscription: Boolean, retypePassword: String): Result<Unit>
    suspend fun deleteUser(): Result<Unit>
    suspend fun remindPassword(email: String): Result<Unit>
    suspend fun confirmEmail(userId: String, token: String): Result<String>
}
