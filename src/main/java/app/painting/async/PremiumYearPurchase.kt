/*
 * Asks the view model's billing service to buy the premium-year product, handing over the Activity
 * supplied at construction.
 */
package app.painting.async

import android.app.Activity
import com.prirelia.painting.presentation.PaintingViewModel

class PremiumYearPurchase(
    private val viewModel: PaintingViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        viewModel.billingService.buy(
            "premium-year",
            activity
        )
    }
}
