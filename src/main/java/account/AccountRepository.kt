/*
 * Turns the identity repository's app Result into Kotlin's Result. A success hands back its data
 * string unchanged. A failure becomes an Exception whose message is the error's toString.
 */
package account

import app.result.Result
import data.repository.IdentityRepositoryImpl

/** The account calls made at the start: confirming an email keeps the session the backend hands out. */
class AccountRepository(private val identity: IdentityRepositoryImpl) {
    suspend fun confirmEmail(id: String, token: String): kotlin.Result<String> =
        when (val result = identity.confirmEmail(id, token)) {
            is Result.ImageResponseSuccess -> kotlin.Result.success(result.data)
            is Result.Failure -> kotlin.Result.failure(Exception(result.error.toString()))
        }
}
