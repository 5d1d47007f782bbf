/*
 * Fetches the current user, the subscription plan and receipt verification through the user API,
 * turning each outcome into a Result. Each method catches exceptions, rethrows
 * CancellationException to keep coroutine cancellation working, and maps the rest to
 * Result.Failure with ExceptionMapper. getCurrentUser and verifyReceipt go through safeCall.
 * getPlanType reads the raw HTTP status itself, because the status code decides the plan.
 */
package app.identity

import api.UserService
import com.prirelia.networking.models.requests.VerifyReceiptBody
import app.result.ExceptionMapper
import exceptions.ApiException
import mapper.UserMapper
import app.model.SubscriptionStatus
import app.model.UnitOfMeasure
import app.model.User
import repository.UserRepository
import app.result.Result
import base.BaseService
import dates.DateParser
import java.util.concurrent.CancellationException

class UserServiceImpl(
    private val userMapper: UserMapper,
    private val api: UserService,
    private val errorMapper: ExceptionMapper,
    private val dateParser: DateParser,
) : BaseService(), UserRepository {

    override suspend fun getCurrentUser(): Result<User> {
        return try {
            val response = safeCall {
                api.getCurrentUser()
            }

            // A null roles list counts as not a student, and the match is the exact string
            // "Student"; the unit of measure is always CM here.
            val isStudent = response.roles?.contains("Student") ?: false
            Result.ImageResponseSuccess(
                User(
                    response.userName,
                    response.email,
                    isStudent,
                    UnitOfMeasure.CM,
                )
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorMapper.map(exception))
        }
    }

    override suspend fun getPlanType(): Result<SubscriptionStatus> {
        return try {
            val response = api.getPremiumStatus()

            val code = response.code()
            // Any status outside 2xx, such as 404, throws ApiException, and the catch below turns
            // it into a Failure.
            if (code !in 200..299)
                throw ApiException("Something went wrong", response.code())

            Result.ImageResponseSuccess(
                when (code) {
                    // A 200 carries an expiry date string that DateParser turns into Premium; 204
                    // means Free, and any other 2xx, such as 201, is rejected as unsupported.
                    200 -> SubscriptionStatus.Premium(
                        dateParser.parse(response.body()!!)
                    )
                    204 -> SubscriptionStatus.Free.INSTANCE
                    else -> throw ApiException("Not supported response", response.code())
                }
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorMapper.map(exception))
        }
    }

    override suspend fun verifyReceipt(receipt: String): Result<Unit> {
        return try {
            safeCall {
                // Success needs no response data, so the call's result is discarded and Unit is
                // returned.
                api.verifyReceipt(VerifyReceiptBody(receipt = receipt, platform = ANDROID_PLATFORM))
            }
            Result.ImageResponseSuccess(Unit)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.Failure(errorMapper.map(exception))
        }
    }

    private companion object {
        // The backend's platform id for Google Play receipts.
        const val ANDROID_PLATFORM = 1
    }
}
