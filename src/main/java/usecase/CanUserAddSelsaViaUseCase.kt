package usecase

import domain.PaintingRepository
import kotlinx.coroutines.flow.first

class CanUserAddSelsaViaUseCase(
    private val repository: PaintingRepository,
    private val premiumPlanUseCase: IsPremiumPlanEnabledUseCase
) {
    /**
     * Premium users have no limit; other users may add one only while the current list is below
     * the cap.
     */
    suspend fun canUserAddSelsaVia(): Boolean {
        if (premiumPlanUseCase.isPremiumPlanEnabled()) return true

        // Without the premium plan at most three paintings are allowed
        return repository.paintingsFlow.first().size < 3
    }
}
