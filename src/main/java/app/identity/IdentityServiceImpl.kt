/*
 * Runs identity account operations (login, logout, registration, account deletion, password
 * reminder, email confirmation) against the injected IdentityService api and reports each outcome
 * as a Result instead of throwing. Every method wraps its api call in the inherited safeCall,
 * turns a completed call into Result.ImageResponseSuccess, and passes any other Exception through
 * errorMapper into Result.Failure. CancellationException is rethrown so coroutine cancellation
 * still propagates.
 */
package app.identity

import api.IdentityService
import app.result.ExceptionMapper
import app.result.Result
import base.BaseService
import com.prirelia.networking.models.requests.LoginBody
import com.prirelia.networking.models.requests.RegisterBody
import com.prirelia.networking.models.requests.RemindPasswordBody
import kotlin.coroutines.cancellation.CancellationException
import java.util.Locale

class IdentityServiceImpl(
    private val errorMapper: ExceptionMapper,
    private val api: IdentityService,
) : IdentityServiceContract, BaseService() {

    override suspend fun login(
        email: String,
        password: String,
    ): Result<String> {
        return try {
            // The LoginBody pairs the raw email and password, and only the token field of the
            // response is returned to the caller.
            val response = safeCall { api.login(LoginBody(email, password)) }
            Result.ImageResponseSuccess(response.token)
        } catch (e: Exception) {
            // Cancellation must propagate instead of being reported as a failure
            if (e is CancellationException) throw e
            // The mapped error is the only failure detail the caller sees; the exception itself is
            // not kept in the Result.
            Result.Failure(errorMapper.map(e))
        }
    }

    override suspend fun logout(): Result<Unit> {
        return try {
            // The response value, if any, is discarded, so callers only learn whether logout
            // completed.
            safeCall { api.logout() }
            Result.ImageResponseSuccess(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Failure(errorMapper.map(e))
        }
    }

    override suspend fun register(
        email: String,
        password: String,
        requestSubscription: Boolean,
        retypePassword: String,
    ): Result<Unit> {
        return try {
            // retypePassword is not sent; the body carries the device language.
            safeCall {
                api.register(
                    RegisterBody(
                        email = email,
                        password = password,
                        language = Locale.getDefault().language,
                        newsletter = requestSubscription,
                    )
                )
            }
            Result.ImageResponseSuccess(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Failure(errorMapper.map(e))
        }
    }

    override suspend fun deleteUser(): Result<Unit> {
        return try {
            safeCall { api.deleteAccount() }
            Result.ImageResponseSuccess(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Failure(errorMapper.map(e))
        }
    }

    override suspend fun remindPassword(email: String): Result<Unit> {
        return try {
            safeCall { api.remindPassword(RemindPasswordBody(email)) }
            Result.ImageResponseSuccess(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Failure(errorMapper.map(e))
        }
    }

    override suspend fun confirmEmail(userId: String, token: String) : Result<String> {
        return try {
            // Both userId and token are passed as given, and the token returned comes from the
            // response, as in login.
            val response = safeCall { api.confirmEmail(userId, token) }
            Result.ImageResponseSuccess(response.token)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Failure(errorMapper.map(e))
        }
    }
}
