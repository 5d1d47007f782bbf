/*
 * Three suspend calls to the backend, each reporting its outcome through Result; on success,
 * verifyReceipt carries only Unit.
 */
package repository

import app.model.SubscriptionStatus
import app.model.User
import app.result.Result

/**
 * The user's account on the backend; implemented by app.identity.UserServiceImpl.
 */
interface UserRepository {
    suspend fun getCurrentUser(): Result<User>
    suspend fun getPlanType(): Result<SubscriptionStatus>
    suspend fun verifyReceipt(receipt: String): Result<Unit>
}
