/*
 * Contract for the current user: the user as a StateFlow, plus plan lookup, receipt verification,
 * country and sync calls.
 */
package domain

import app.model.SubscriptionStatus
import app.model.UnitOfMeasure
import app.model.User
import app.result.Result
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    fun getUserFlow(): StateFlow<User>
    suspend fun getPlanType(): SubscriptionStatus
    suspend fun verifyReceipt(receipt: String): Result<Unit>
    fun getCountry2(): String
    suspend fun cacheUser(user: UnitOfMeasure)
    suspend fun syncUser()
}
