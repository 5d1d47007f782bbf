/*
 * Serves user and subscription data from a cache service and falls back to a remote service.
 * Successful remote results are handed back to the cache. A cached free plan is returned as is, a
 * cached premium plan is checked against the current time, and any other status triggers a remote
 * fetch.
 */
package data.repository

import android.content.Context
import app.identity.UserServiceImpl
import app.model.SubscriptionStatus
import app.model.User
import app.model.UnitOfMeasure
import domain.ActionHandler
import domain.UserRepository
import kotlinx.coroutines.flow.StateFlow
import provider.TimeProvider
import app.result.Result

class UserRepositoryImpl(
    private val context: Context,
    private val timeProvider: TimeProvider,
    private val userRemote: UserServiceImpl,
    private val userCacheService: ActionHandler,
) : UserRepository {

    private val userFlow: StateFlow<User> = userCacheService.observeItems()

    override fun getUserFlow() = userFlow

    override suspend fun getPlanType(): SubscriptionStatus {
        val status = userCacheService.getSettings()

        // Example: a cached premium plan that expired before now resolves to free, so the remote
        // plan is fetched and resolved instead. A still-valid premium plan is returned unchanged.
        return when (status) {
            is SubscriptionStatus.Free -> status
            is SubscriptionStatus.Premium -> if (resolvePlanType(status) is SubscriptionStatus.Premium) status else resolvePlanType(
                fetchPlanType()
            )
            else -> resolvePlanType(fetchPlanType())
        }
    }

    override suspend fun verifyReceipt(receipt: String): Result<Unit> {
        userCacheService.handleAction(SubscriptionStatus.Expired.INSTANCE)

        return userRemote.verifyReceipt(receipt)
    }

    override fun getCountry2(): String = context.resources.configuration.locales.get(0).country

    override suspend fun cacheUser(user: UnitOfMeasure) {
        userCacheService.refresh(user)
    }

    override suspend fun syncUser() {
        // Non-success results are ignored, and the cache is not touched.
        when (val remoteUser = userRemote.getCurrentUser()) {
            is Result.ImageResponseSuccess -> userCacheService.sendEvent(remoteUser.data)
            else -> Unit
        }
    }

    /**
     * A non-success remote result yields expired without touching the cache. Only a successful
     * plan is handed to the cache service.
     */
    private suspend fun fetchPlanType() = when (val remotePlanType = userRemote.getPlanType()) {
        is Result.ImageResponseSuccess -> remotePlanType.data.also {
            userCacheService.handleAction(it)
        }
        else -> SubscriptionStatus.Expired.INSTANCE
    }

    // A premium plan whose expiration date has passed is reported as free.
    private fun resolvePlanType(status: SubscriptionStatus) = if (status is SubscriptionStatus.Premium && status.expirationDate < timeProvider.now()) SubscriptionStatus.Free.INSTANCE else status
}
