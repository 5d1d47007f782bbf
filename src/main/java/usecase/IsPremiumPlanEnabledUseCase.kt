/*
 * Reports whether the user has the premium plan, after first trying to redeem any stored billing
 * token.
 */
package usecase

import domain.BillingDataStore
import app.model.SubscriptionStatus
import app.result.Result
import domain.UserRepository
import kotlinx.coroutines.flow.firstOrNull

class IsPremiumPlanEnabledUseCase(
    private val userRepository: UserRepository,
    private val billingDataStore: BillingDataStore,
) {

    suspend fun isPremiumPlanEnabled(): Boolean {
        // Only an ImageResponseSuccess from verifyReceipt clears the token, and any other result
        // keeps it for the next call to try again.
        billingDataStore.tokenFlow.firstOrNull()?.let { token ->
            when (userRepository.verifyReceipt(token)) {
                is Result.ImageResponseSuccess -> billingDataStore.clearToken()
                else -> Unit
            }
        }

        return userRepository.getPlanType() is SubscriptionStatus.Premium
    }
}
