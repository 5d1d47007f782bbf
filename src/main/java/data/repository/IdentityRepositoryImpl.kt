/*
 * Repository around IdentityServiceImpl that ties account calls to the auth store.
 */
package data.repository

import app.identity.IdentityServiceImpl
import app.result.Result
import domain.AuthRepository
import domain.UserRepository

/**
 * The account flows: a token from login or email confirmation is kept in the auth store and the
 * user is synced; logout and account deletion drop it.
 */
class IdentityRepositoryImpl(
    private val userRepository: UserRepository,
    val identityService: IdentityServiceImpl,
    private val authStore: AuthRepository,
) {
    /**
     * Returns the service's Result unchanged and only adds side effects on success.
     */
    suspend fun login(email: String, password: String) = keepSession(identityService.login(email, password))

    suspend fun confirmEmail(id: String, token: String) = keepSession(identityService.confirmEmail(id, token))

    suspend fun register(email: String, password: String, newsletter: Boolean) =
        identityService.register(email, password, newsletter, password)

    suspend fun remindPassword(email: String) = identityService.remindPassword(email)

    /**
     * The store is cleared whatever the server answers; deleteAccount, by contrast, clears it only
     * on success.
     */
    suspend fun logout() = identityService.logout().also { authStore.clear() }

    suspend fun deleteAccount() = identityService.deleteUser().also {
        if (it is Result.ImageResponseSuccess) authStore.clear()
    }

    // The backend hands out one token, kept as both access and refresh token.
    private suspend fun keepSession(result: Result<String>) = result.also {
        if (it is Result.ImageResponseSuccess) {
            authStore.saveCredentials(it.data, it.data)
            // Runs after the credentials are saved, so any read of the auth store during syncUser
            // already sees the new token; a failed result touches neither the store nor the user.
            userRepository.syncUser()
        }
    }
}
